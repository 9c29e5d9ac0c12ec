/*
 * Receives Dexter's results for MainActivity's multi-permission request and does nothing with
 * them.
 */
package com.zennora.password.show.view.all.wifi.password.app.activities

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class PermissionListener : MultiplePermissionsListener {
    /**
     * Empty bodies mean denials have no effect here and no rationale is shown; the token is never
     * continued or cancelled.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {

    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
    }
}

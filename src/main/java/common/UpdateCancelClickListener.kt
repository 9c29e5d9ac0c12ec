package common

import android.content.DialogInterface
import com.zennora.password.show.view.all.wifi.password.app.activities.NewMainActivity

/** The update-required dialog's Cancel: without the update the app does not go on, so it closes. */
class UpdateCancelClickListener(@JvmField val activity: NewMainActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finishAffinity()
    }
}

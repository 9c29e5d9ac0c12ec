/*
 * Click listener that closes the AlertDialog given at construction; the clicked view is ignored,
 * so one instance can serve several views.
 */
package app.screens;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}

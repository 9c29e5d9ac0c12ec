package common

import android.app.Dialog
import android.view.View
import com.zennora.password.show.view.all.wifi.password.app.activities.NewMainActivity

/** The exit dialog's exit button: closes the dialog and leaves the app. */
class ExitClickListener(@JvmField val activity: NewMainActivity, @JvmField val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        activity.finishAffinity()
    }
}

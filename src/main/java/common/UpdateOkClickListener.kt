package common

import android.app.Dialog
import android.content.DialogInterface
import com.zennora.password.show.view.all.wifi.password.app.activities.NewMainActivity

/** The update-required dialog's OK: opens the app's store page to update it. */
class UpdateOkClickListener(@JvmField val activity: NewMainActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        RateUsClickListener(activity, dialog as Dialog).onClick(null)
    }
}

package common

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zennora.password.show.view.all.wifi.password.app.activities.NewMainActivity

/**
 * Closes the dialog and opens the app's store page: the market link, or the web link when no
 * store app handles it.
 */
class RateUsClickListener(@JvmField val activity: NewMainActivity, @JvmField val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        val details = "details?id=" + activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$details")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/$details")))
        }
    }
}

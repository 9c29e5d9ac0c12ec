package common

import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.zennora.password.show.view.all.wifi.password.app.activities.NewMainActivity

/**
 * Opens the system tethering settings, as the drawer's hotspot item does. If the Settings app has
 * no such screen, the failure is dropped and the user stays here.
 */
class HotspotClickListener(@JvmField val activity: NewMainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.component = ComponentName("com.android.settings", "com.android.settings.TetherSettings")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
        }
    }
}

package app.clicks

import android.content.Intent
import android.provider.Settings
import android.view.View
import app.screens.AppUsageFragment
import com.zennora.password.show.view.all.wifi.password.app.activities.MainActivity

/**
 * kind picks the behaviour: 0 treats target as a MainActivity and opens the saved passwords tab,
 * any other value treats it as an AppUsageFragment and opens the usage access settings.
 */
class ClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                activity.binding.toolbar.title = "Saved Password"
                activity.showSavedPasswordFragment()
            }
            else -> (target as AppUsageFragment).startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        }
    }
}

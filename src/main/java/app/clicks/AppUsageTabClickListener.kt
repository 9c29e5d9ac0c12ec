package app.clicks

import android.view.View
import com.zennora.password.show.view.all.wifi.password.app.activities.MainActivity

/** Opens the app usage tab, which sits in the hotspot slot of the bottom bar. */
class AppUsageTabClickListener(@JvmField val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.binding.toolbar.title = "App Usage"
        activity.showUsageFragment()
    }
}

/*
 * Click handler that sets the activity's toolbar title and then asks the activity to show the
 * networks fragment.
 */
package listeners

import android.view.View
import com.zennora.password.show.view.all.wifi.password.app.activities.MainActivity

/** Opens the wifi networks tab. */
class WifiNetworksTabClickListener(@JvmField val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.binding.toolbar.title = "Wifi Networks"
        activity.showWifiNetworksFragment()
    }
}

package app.clicks

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.zennora.password.show.view.all.wifi.password.app.R
import com.zennora.password.show.view.all.wifi.password.app.activities.MainActivity

/**
 * Shows the wifi strength view, which the activity draws itself: every tab fragment is removed
 * and no tab is marked as selected.
 */
class WifiStrengthTabClickListener(@JvmField val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val fragments = activity.supportFragmentManager
        for (fragment in fragments.fragments) {
            fragments.beginTransaction().remove(fragment).commit()
        }
        val content = activity.binding.content
        for (icon in listOf(content.imgWifiNetwork, content.imgHotspot, content.imgPassword, content.imgGenerate)) {
            icon.setColorFilter(ContextCompat.getColor(activity, R.color.buttonAndtext), PorterDuff.Mode.SRC_IN)
        }
        for (text in listOf(content.txtWifiNetwork, content.txtHotspot, content.txtShowPassword, content.txtGenerate)) {
            text.setTextColor(Color.parseColor("#40454b"))
        }
        activity.binding.toolbar.title = "Wifi Strength"
        // Lets the wifi networks tab add its fragment again.
        activity.currentFragment = 0
    }
}

/*
 * On click, starts MainActivity from the given NewMainActivity with the extra frag set to the
 * String "1".
 */
package clicks

import android.content.Intent
import android.view.View
import com.zennora.password.show.view.all.wifi.password.app.activities.MainActivity
import com.zennora.password.show.view.all.wifi.password.app.activities.NewMainActivity

/** Opens MainActivity on its app usage tab. */
class AppUsageClickListener(@JvmField val activity: NewMainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val intent = Intent(activity, MainActivity::class.java)
        // Sent as a String, like WifiStrengthClickListener's "0", so reading it with getIntExtra
        // would return the default.
        intent.putExtra("frag", "1")
        activity.startActivity(intent)
    }
}

package common

import android.content.Intent
import android.view.View
import com.zennora.password.show.view.all.wifi.password.app.activities.MainActivity
import com.zennora.password.show.view.all.wifi.password.app.activities.NewMainActivity

/** Opens MainActivity on its wifi strength view: a "frag" value that names no tab. */
class WifiStrengthClickListener(@JvmField val activity: NewMainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("frag", "0")
        activity.startActivity(intent)
    }
}

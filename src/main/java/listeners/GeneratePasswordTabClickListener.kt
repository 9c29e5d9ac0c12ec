/*
 * Click handler that sets the activity's toolbar title and then asks the activity to show the
 * password generator fragment.
 */
package listeners

import android.view.View
import com.zennora.password.show.view.all.wifi.password.app.activities.MainActivity

/** Opens the generate password tab. */
class GeneratePasswordTabClickListener(@JvmField val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.binding.toolbar.title = "Generate Password"
        activity.showGeneratePasswordFragment()
    }
}

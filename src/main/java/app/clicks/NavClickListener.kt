/*
 * Handles taps for two screens, chosen by kind. For kind 0 it removes every fragment from the
 * NewMainActivity target, logs the tap, and then either shows the interstitial held in
 * SplashActivity or starts MainActivity with the extra "frag" set to "4". For any other kind it
 * logs through the host MainActivity and navigates the SecondFragment target along
 * action_SecondFragment_to_FirstFragment. The ad is shown only when it is loaded,
 * AppUtils.sampleFormat equals 1 and the active network reports connected. Every other case falls
 * back to starting MainActivity directly.
 */
package app.clicks

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.zennora.password.show.view.all.wifi.password.app.R
import com.zennora.password.show.view.all.wifi.password.app.activities.MainActivity
import com.zennora.password.show.view.all.wifi.password.app.activities.NewMainActivity
import com.zennora.password.show.view.all.wifi.password.app.activities.GenerateAdCallback
import com.zennora.password.show.view.all.wifi.password.app.activities.SplashActivity
import com.zennora.password.show.view.all.wifi.password.app.fragments.SecondFragment
import job.coroutines.AppUtils

 /**
  * target must be a NewMainActivity when kind is 0 and a SecondFragment for any other kind, or the
  * cast in onClick throws ClassCastException.
  */
 class NavClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as NewMainActivity
                if (activity.supportFragmentManager.fragments != null && activity.supportFragmentManager.fragments.size > 0) {
                    // commit() schedules each removal instead of applying it at once, so the list
                    // indexed here keeps its size for the whole loop, and null entries are
                    // skipped.
                    for (frag in 0 until activity.supportFragmentManager.fragments.size) {
                        activity.supportFragmentManager.fragments[frag]?.also { fragment ->
                            activity.supportFragmentManager.beginTransaction().remove(fragment)
                                .commit()
                        }
                    }
                }
                activity.logEvent("generatePassword Clicked")
                // Example: with an ad loaded and sampleFormat 1, the network check decides the
                // outcome. With sampleFormat 0 or no ad, control goes to the outer else and opens
                // MainActivity with frag "4".
                if (SplashActivity.interstitialAd != null && AppUtils.sampleFormat == 1) {
                    var isConnected = false
                    //Check device network connection before showing the ad
                    try {
                        val conMgr =
                            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val netInfo = conMgr.activeNetworkInfo
                        if (netInfo != null && netInfo.isConnected) {
                            isConnected = true
                        }
                    } catch (e: Exception) {
                        // Any failure while reading the network state leaves isConnected false, so
                        // the tap still opens MainActivity.
                        e.printStackTrace()
                    }
                    if (isConnected) {
                        // MainActivity is not started here. This path only calls show(activity) and
                        // then attaches GenerateAdCallback.
                        SplashActivity.interstitialAd?.show(activity)
                        SplashActivity.interstitialAd?.fullScreenContentCallback = GenerateAdCallback(activity)
                    } else {
                        // The offline case goes to the same destination as the no-ad branch, so
                        // the tap always leads to MainActivity when the ad is skipped.
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.putExtra("frag", "4")
                        activity.startActivity(intent)
                    }
                } else {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra("frag", "4")
                    activity.startActivity(intent)
                }
            }
            else -> {
                val fragment = target as SecondFragment
                // activity is null when the fragment is detached, and the is-check then skips
                // logging while navigation is still attempted.
                val hostActivity = fragment.activity
                if (hostActivity is MainActivity) {
                    hostActivity.logEvent("buttonSecond  Clicked secondFrag")
                }
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_SecondFragment_to_FirstFragment)
            }
        }
    }
}

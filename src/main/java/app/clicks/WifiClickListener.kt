/*
 * Handles a tap on NewMainActivity that clears all of its fragments, logs "wifiNetwork Clicked",
 * and then either shows the interstitial held in SplashActivity or starts MainActivity with the
 * extra "frag" set to "2". The ad is used only when it is loaded, AppUtils.channelCount equals 1
 * and the active network reports connected. In that case WifiAdCallback is set as the ad's
 * full-screen callback.
 */
package app.clicks

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.zennora.password.show.view.all.wifi.password.app.activities.MainActivity
import com.zennora.password.show.view.all.wifi.password.app.activities.NewMainActivity
import com.zennora.password.show.view.all.wifi.password.app.activities.WifiAdCallback
import com.zennora.password.show.view.all.wifi.password.app.activities.SplashActivity
import job.coroutines.AppUtils

class WifiClickListener(@JvmField val activity: NewMainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (activity.supportFragmentManager.fragments != null && activity.supportFragmentManager.fragments.size > 0) {
            // The removals are only scheduled by commit(), so the fragment list does not shrink
            // while this index loop walks it.
            for (frag in 0 until activity.supportFragmentManager.fragments.size) {
                activity.supportFragmentManager.fragments[frag]?.also { fragment ->
                    activity.supportFragmentManager.beginTransaction().remove(fragment)
                        .commit()
                }
            }
        }
        activity.logEvent("wifiNetwork Clicked")
        // Example: with an ad loaded but channelCount 2, the condition fails and MainActivity
        // opens with frag "2" straight away.
        if (SplashActivity.interstitialAd != null && AppUtils.channelCount == 1) {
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
                // A failure while querying connectivity leaves isConnected false, so the fallback
                // intent below is used.
                e.printStackTrace()
            }
            if (isConnected) {
                // MainActivity is not started here. Only show(activity) and WifiAdCallback run.
                SplashActivity.interstitialAd?.show(activity)
                SplashActivity.interstitialAd?.fullScreenContentCallback = WifiAdCallback(activity)
            } else {
                // Offline taps skip the ad and open the same MainActivity screen as the no-ad
                // branch.
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("frag", "2")
                activity.startActivity(intent)
            }
        } else {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("frag", "2")
            activity.startActivity(intent)
        }
    }
}

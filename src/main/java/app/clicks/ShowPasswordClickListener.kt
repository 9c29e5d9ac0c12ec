/*
 * Responds to a tap on NewMainActivity by removing every fragment it holds and logging
 * "showPassword Clicked". It then either shows the interstitial kept in SplashActivity or starts
 * MainActivity with the extra "frag" set to "6". The ad path needs a loaded ad, AppUtils.frameSize
 * equal to 1 and a connected active network, and on that path PasswordAdCallback is attached to
 * the ad.
 */
package app.clicks

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.zennora.password.show.view.all.wifi.password.app.activities.MainActivity
import com.zennora.password.show.view.all.wifi.password.app.activities.NewMainActivity
import com.zennora.password.show.view.all.wifi.password.app.activities.PasswordAdCallback
import com.zennora.password.show.view.all.wifi.password.app.activities.SplashActivity
import job.coroutines.AppUtils

 class ShowPasswordClickListener(@JvmField val activity: NewMainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (activity.supportFragmentManager.fragments != null && activity.supportFragmentManager.fragments.size > 0) {
            // Each commit() is scheduled rather than run at once, so the size read for the loop
            // stays valid while it indexes the list.
            for (frag in 0 until activity.supportFragmentManager.fragments.size) {
                activity.supportFragmentManager.fragments[frag]?.also { fragment ->
                    activity.supportFragmentManager.beginTransaction().remove(fragment)
                        .commit()
                }
            }
        }
        activity.logEvent("showPassword Clicked")
        // Example: with frameSize 0 or no loaded ad, the outer else runs and MainActivity opens
        // with frag "6" without any network check.
        if (SplashActivity.interstitialAd != null && AppUtils.frameSize == 1) {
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
                // An exception here leaves isConnected false, which sends the tap to MainActivity
                // instead of the ad.
                e.printStackTrace()
            }
            if (isConnected) {
                // No activity is started on this path. Only show(activity) and PasswordAdCallback
                // run.
                SplashActivity.interstitialAd?.show(activity)
                SplashActivity.interstitialAd?.fullScreenContentCallback = PasswordAdCallback(activity)
            } else {
                // Without a connection the ad is skipped and the tap reaches the same screen as
                // the no-ad branch below.
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("frag", "6")
                activity.startActivity(intent)
            }
        } else {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("frag", "6")
            activity.startActivity(intent)
        }
    }
}

package com.zennora.password.show.view.all.wifi.password.app.activities

import android.content.Intent
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * After the interstitial is dismissed, requests the next ad and opens MainActivity with frag "2".
 * This matches the no-ad path in NewMainActivity.
 */
class WifiAdCallback(private val activity: NewMainActivity): FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "Ad was dismissed.")
        // Reload happens before navigating so a new ad can be ready for the next drawer tap.
        SplashActivity.loadInterstitial(activity)
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("frag", "2")
        activity.startActivity(intent)
    }

    /**
     * The ad that failed is dropped, and the screen opens as after a dismissal.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "Ad failed to show.")
        SplashActivity.interstitialAd = null
        onAdDismissedFullScreenContent()
    }

    override fun onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "Ad showed fullscreen content.")
        // Cleared once shown so the same ad is never shown twice. NewMainActivity navigates
        // directly until a new ad is assigned.
        SplashActivity.interstitialAd = null
    }
}

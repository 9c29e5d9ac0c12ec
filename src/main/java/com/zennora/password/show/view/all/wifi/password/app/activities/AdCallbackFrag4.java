package com.zennora.password.show.view.all.wifi.password.app.activities;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdError;

/**
 * Navigates to MainActivity with extra "frag" set to "4" once the ad is dismissed.
 */
public final class AdCallbackFrag4 extends FullScreenContentCallback {
    public final NewMainActivity activity;

    public AdCallbackFrag4(NewMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The next interstitial is requested before MainActivity starts.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "Ad was dismissed.");
        SplashActivity.Companion.loadInterstitial(activity);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("frag", "4");
        activity.startActivity(intent);
    }

    /**
     * The ad that failed is dropped, and the screen opens as after a dismissal.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "Ad failed to show.");
        SplashActivity.interstitialAd = null;
        onAdDismissedFullScreenContent();
    }

    /**
     * Once shown, the static interstitial is cleared; a replacement is loaded only in
     * onAdDismissedFullScreenContent().
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "Ad showed fullscreen content.");
        SplashActivity.interstitialAd = null;
    }
}

package com.zennora.password.show.view.all.wifi.password.app.activities;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.d_2;

import admob.AdFailure;

/**
 * Navigates to MainActivity with extra "frag" set to "4" once the ad is dismissed.
 */
public final class AdCallbackFrag4 extends d_2 {
    public final NewMainActivity activity;

    public AdCallbackFrag4(NewMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The next interstitial is requested before MainActivity starts.
     */
    @Override
    public final void p() {
        Log.d("TAG", "Ad was dismissed.");
        SplashActivity.loader.loadInterstitial(activity);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("frag", "4");
        activity.startActivity(intent);
    }

    /**
     * Only logs, so a failure to show leaves the user on the current screen.
     */
    @Override
    public final void s(AdFailure adError) {
        Log.d("TAG", "Ad failed to show.");
    }

    /**
     * Once shown, the static interstitial is cleared; a replacement is loaded only in p().
     */
    @Override
    public final void x() {
        Log.d("TAG", "Ad showed fullscreen content.");
        SplashActivity.AdLoader adLoader = SplashActivity.loader;
        SplashActivity.interstitialAd = null;
    }
}

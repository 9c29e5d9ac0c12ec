// Stand-in for the ads SDK's InterstitialAd (the SDK is not served): loaded and shown on the main
// thread from the device's network state; it makes no network call.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import adcore.AdNetwork;
import adcore.FullScreenAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd extends FullScreenAd {
    /** The ad reaches onAdLoaded when the device is online, else onAdFailedToLoad gets a network error. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        AdNetwork.answer(context, () -> callback.onAdLoaded(new InterstitialAd()),
                () -> callback.onAdFailedToLoad(new LoadAdError(AdNetwork.NETWORK_ERROR)));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}

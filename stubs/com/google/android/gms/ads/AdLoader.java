// Stand-in for the ads SDK's AdLoader (the SDK is not served): loads native ads, answered on the
// main thread from the device's network state; it makes no network call.
package com.google.android.gms.ads;

import android.content.Context;

import adcore.AdNetwork;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** A native ad reaches the native listener when the device is online, else the ad listener gets a network error. */
    public void loadAd(AdRequest adRequest) {
        AdNetwork.answer(builder.context, () -> builder.nativeListener.onNativeAdLoaded(new NativeAd()),
                () -> builder.adListener.onAdFailedToLoad(new LoadAdError(AdNetwork.NETWORK_ERROR)));
    }

    public static class Builder {
        private final Context context;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

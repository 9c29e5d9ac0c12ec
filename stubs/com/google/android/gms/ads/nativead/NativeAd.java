// Stand-in for the ads SDK's NativeAd (the SDK is not served): a loaded native ad, without content.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

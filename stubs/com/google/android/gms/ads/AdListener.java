// Stand-in for the ads SDK's AdListener (the SDK is not served): told when an ad request fails.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

// Stand-in for the ads SDK's LoadAdError (the SDK is not served): why an ad request failed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}

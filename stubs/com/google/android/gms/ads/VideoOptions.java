// Stand-in for the ads SDK's VideoOptions (the SDK is not served): video settings of native ads.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}

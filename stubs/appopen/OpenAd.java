// Stand-in for the ads SDK's app-open ad (the SDK is not served): loaded and shown on the main
// thread from the device's network state; it makes no network call.
package appopen;

import android.content.Context;

import adcore.AdNetwork;
import adcore.FullScreenAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class OpenAd extends FullScreenAd {
    /** The ad reaches onLoaded when the device is online, else onLoadFailed gets a network error. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, LoadListener listener) {
        AdNetwork.answer(context, () -> listener.onLoaded(new OpenAd()),
                () -> listener.onLoadFailed(new LoadAdError(AdNetwork.NETWORK_ERROR)));
    }

    public void setContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public abstract static class LoadListener {
        public abstract void onLoaded(Object ad);

        public abstract void onLoadFailed(LoadAdError loadAdError);
    }
}

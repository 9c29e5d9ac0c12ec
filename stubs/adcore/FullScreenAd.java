// Stand-in for the ads SDK's full-screen ad base (the SDK is not served): showing reports shown,
// then dismissed, each posted to the main thread, so a callback set just after show() is told.
package adcore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenAd {
    protected FullScreenContentCallback callback;

    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        main.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

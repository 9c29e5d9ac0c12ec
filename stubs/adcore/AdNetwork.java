// Stand-in for the ads SDK's request path (the SDK is not served): there is no ad server, so a
// request is answered from the device's network state alone.
package adcore;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class AdNetwork {
    public static final String NETWORK_ERROR = "Network error";

    private AdNetwork() {
    }

    /** Posts loaded to the main thread when the device has a connected network, else failed. */
    public static void answer(Context context, Runnable loaded, Runnable failed) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        new Handler(Looper.getMainLooper()).post(info != null && info.isConnected() ? loaded : failed);
    }
}

// Stand-in for the ads SDK's cache-service client (the SDK is not served): there is no such service
// in this app, so connecting fails at once.
package g5;

import android.content.Context;
import android.os.Looper;

public final class dg {
    private final mg failedCallback;

    public dg(Context context, Looper looper, lg connectedCallback, mg failedCallback) {
        this.failedCallback = failedCallback;
    }

    public void n() {
        failedCallback.a();
    }
}

// Stand-in for the ads SDK's executors (the SDK is not served): a background thread and the main thread.
package adcore;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor secondary = new Handler(Looper.getMainLooper())::post;

    private AdExecutors() {
    }
}

// Stand-in for the ads SDK's background init task (the SDK is not served).
package adsinit;

import android.content.Context;

public final class BackgroundInitTask implements Runnable {
    private final AdsInitializer initializer;
    private final Context context;

    public BackgroundInitTask(AdsInitializer initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.initialize(context);
    }
}

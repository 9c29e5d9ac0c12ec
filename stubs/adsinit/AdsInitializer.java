// Stand-in for the ads SDK's start-up singleton (the SDK is not served): it holds the init state
// and tells the queued listeners once init is done.
package adsinit;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public final List<InitListener> listeners = new ArrayList<>();
    public final AdSettings config = AdSettings.instance;
    public boolean initializing;
    public boolean initialized;
    public AdsClient client;

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    /** Creates the settings client on first use. */
    public void prepare(Context context) {
        if (client == null) {
            client = new AdsClient();
        }
    }

    public void initialize(Context context) {
        client.initialize();
    }

    /** Marks init done and tells each queued listener once. */
    public void notifyComplete() {
        List<InitListener> queued;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            queued = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (InitListener listener : queued) {
            listener.onInitialized(new InitStatus());
        }
    }
}

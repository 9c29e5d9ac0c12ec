// Stand-in for Firebase Remote Config's client (Firebase is not served): keeps the defaults and
// the activated values, and reads a key from the activated values, then the defaults.
package remote;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.b_2;

import config.ConfigCache;

import execution.InlineExecutor;

import java.util.concurrent.Executor;

public final class RemoteConfigClient {
    public final Context context;
    public final Executor executor = InlineExecutor.INSTANCE;
    public final ConfigCache defaultsCache = new ConfigCache();
    public final ConfigCache activatedCache = new ConfigCache();
    public final b_2 fetchHandler;

    public RemoteConfigClient(Context context) {
        this.context = context;
        fetchHandler = new b_2(context);
    }

    /** The value as a long, or 0 when neither the activated values nor the defaults hold the key. */
    public long getLong(String key) {
        String value = getString(key);
        return value == null ? 0L : Long.parseLong(value);
    }

    /** The value as a boolean, or false when neither the activated values nor the defaults hold the key. */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    private String getString(String key) {
        for (ConfigCache cache : new ConfigCache[] {activatedCache, defaultsCache}) {
            if (cache.snapshot != null && cache.snapshot.configs.has(key)) {
                return cache.snapshot.configs.optString(key);
            }
        }
        return null;
    }
}

// Stand-in for Firebase Remote Config's fetch step (Firebase is not served): there is no server to
// ask, whatever the interval and headers, so the fetch gives the fetched values it already holds.
package config;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.HashMap;

public final class CachedFetchContinuation implements Continuation<ConfigSnapshot, ConfigSnapshot> {
    public CachedFetchContinuation(b_2 fetchHandler, long minimumFetchIntervalSeconds, HashMap headers) {
    }

    @Override
    public ConfigSnapshot then(Task<ConfigSnapshot> cachedFetch) {
        return cachedFetch.getResult();
    }
}

// Stand-in for Firebase Remote Config's activate step (Firebase is not served): makes the fetched
// values the activated ones when they are new, and answers whether it did.
package chain;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigSnapshot;

import remote.RemoteConfigClient;

public final class ConfigStep implements SuccessContinuation<Void, Boolean> {
    private final RemoteConfigClient client;

    public ConfigStep(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public Task<Boolean> then(Void fetched) {
        ConfigSnapshot fetchedValues = client.fetchHandler.e.snapshot;
        boolean activated = fetchedValues != null && fetchedValues != client.activatedCache.snapshot;
        if (activated) {
            client.activatedCache.put(fetchedValues);
        }
        return Tasks.forResult(activated);
    }
}

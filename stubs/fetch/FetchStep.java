// Stand-in for Firebase Remote Config's fetch completion step (Firebase is not served): completes without the fetch result.
package fetch;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigSnapshot;

public final class FetchStep implements SuccessContinuation<ConfigSnapshot, Void> {
    public static final FetchStep INSTANCE = new FetchStep();

    @Override
    public Task<Void> then(ConfigSnapshot fetched) {
        return Tasks.forResult(null);
    }
}

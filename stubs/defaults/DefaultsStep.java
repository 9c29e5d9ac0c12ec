// Stand-in for Firebase Remote Config's defaults step (Firebase is not served): completes once the defaults are stored.
package defaults;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigSnapshot;

public final class DefaultsStep implements SuccessContinuation<ConfigSnapshot, Void> {
    public static final DefaultsStep INSTANCE = new DefaultsStep();

    @Override
    public Task<Void> then(ConfigSnapshot defaults) {
        return Tasks.forResult(null);
    }
}

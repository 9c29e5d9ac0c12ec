// Stand-in for Firebase Remote Config's config cache (Firebase is not served): holds one snapshot in memory.
package config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCache {
    public ConfigSnapshot snapshot;

    public Task<ConfigSnapshot> put(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
        return Tasks.forResult(snapshot);
    }

    /** The held snapshot, null when none was put. */
    public Task<ConfigSnapshot> b() {
        return Tasks.forResult(snapshot);
    }
}

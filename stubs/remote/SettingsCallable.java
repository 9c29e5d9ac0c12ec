// Stand-in for Firebase Remote Config's settings step (Firebase is not served): stores the settings
// where the fetch handler reads them.
package remote;

import java.util.concurrent.Callable;

public final class SettingsCallable implements Callable<Void> {
    private final RemoteConfigClient client;
    private final ConfigSettings settings;

    public SettingsCallable(RemoteConfigClient client, ConfigSettings settings) {
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Void call() {
        client.fetchHandler.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.fetchIntervalSeconds).commit();
        return null;
    }
}

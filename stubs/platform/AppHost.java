// Stand-in for the platform SDK's app object (Firebase is not served): holds the app's components,
// here the remote config registry.
package platform;

import android.content.Context;

import remote.RemoteConfigRegistry;

public final class AppHost {
    static AppHost instance;

    private final RemoteConfigRegistry remoteConfig;

    AppHost(Context context) {
        remoteConfig = new RemoteConfigRegistry(context);
    }

    /** The host set up by PlatformInit.start. */
    public static AppHost getInstance() {
        return instance;
    }

    public <T> T get(Class<T> component) {
        return component.cast(remoteConfig);
    }
}

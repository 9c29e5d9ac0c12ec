// Stand-in for Firebase Remote Config's component (Firebase is not served): holds the default client.
package remote;

import android.content.Context;

public final class RemoteConfigRegistry {
    private final RemoteConfigClient defaultClient;

    public RemoteConfigRegistry(Context context) {
        defaultClient = new RemoteConfigClient(context);
    }

    public RemoteConfigClient getDefault() {
        return defaultClient;
    }
}

// Stand-in for the platform SDK's start-up call (the SDK is not served): sets up the app host that
// remote config is reached through.
package platform;

import android.content.Context;

public final class PlatformInit {
    private PlatformInit() {
    }

    public static void start(Context context) {
        AppHost.instance = new AppHost(context.getApplicationContext());
    }
}

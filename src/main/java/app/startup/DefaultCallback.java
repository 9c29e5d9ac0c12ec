package app.startup;

import adsinit.InitListener;
import adsinit.InitStatus;

import com.zennora.password.show.view.all.wifi.password.app.ads.ApplicationClass;

public final class DefaultCallback implements InitListener {
    /**
     * This is a shared instance that holds no state, and the status passed in is ignored.
     */
    public static final DefaultCallback INSTANCE = new DefaultCallback();

    @Override
    public final void onInitialized(InitStatus status) {
        // Only reads the static field; the value is not used.
        int flag = ApplicationClass.defaultFlag;
    }
}

// Stand-in for the ads SDK's start-up switches (the SDK is not served): off unless switched on.
package adcore;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitSwitches {
    public static final AtomicBoolean backgroundInit = new AtomicBoolean();
    public static final AtomicBoolean deferredInit = new AtomicBoolean();

    private InitSwitches() {
    }
}

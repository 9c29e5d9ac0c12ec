package holders;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import bindings.SplashProgressHolder;

/** View binding of the activity_splash layout. */
public final class SplashBinding {
    public final CoordinatorLayout root;
    public final SplashProgressHolder splashProgress;

    /** kind and extra are taken in the caller's call shape; the splash screen needs neither. */
    public SplashBinding(CoordinatorLayout root, SplashProgressHolder splashProgress, int kind, Object extra) {
        this.root = root;
        this.splashProgress = splashProgress;
    }
}

package bindings;

import android.widget.LinearLayout;

/** Holds the splash screen's progress group, shown while the app-open ad is awaited. */
public final class SplashProgressHolder {
    public final LinearLayout root;

    public SplashProgressHolder(LinearLayout root) {
        this.root = root;
    }
}

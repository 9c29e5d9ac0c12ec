/*
 * Supplies one shared click listener whose onClick does nothing, for views that must ignore taps.
 */
package app.wifi.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance;
    static {
        NoOpClickListener clickListener = new NoOpClickListener();
        instance = clickListener;
    }

    @Override
    public final void onClick(View view) {

    }

}

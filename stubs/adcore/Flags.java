// Stand-in for the ads SDK's flag registry (the SDK is not served): the flag keys and their defaults.
package adcore;

import android.content.Context;

import adsinit.AdSettings;

public final class Flags {
    public static final String useBackgroundInit = "init_on_background_thread";

    private Flags() {
    }

    /** Gives each flag its default unless a value is already set. */
    public static void init(Context context) {
        if (!AdSettings.instance.values.containsKey(useBackgroundInit)) {
            AdSettings.instance.values.put(useBackgroundInit, false);
        }
    }
}

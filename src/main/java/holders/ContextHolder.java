package holders;

import android.content.Context;

/**
 * Holds the application context the update component is built on.
 */
public final class ContextHolder {
    public final Context value;

    public ContextHolder(Context value) {
        this.value = value;
    }
}

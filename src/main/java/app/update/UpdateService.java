package app.update;

import android.content.Context;

/**
 * The app's link to the update service: its context and the index it is built with.
 */
public final class UpdateService {
    public final Context context;
    public final int index;

    public UpdateService(Context context, int index) {
        this.context = context;
        this.index = index;
    }
}

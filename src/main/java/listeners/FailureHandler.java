package listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.zennora.password.show.view.all.wifi.password.app.ads.AppStateListener;

/**
 * Passes a failed remote config fetch to the listener as false.
 */
public final class FailureHandler implements OnFailureListener {
    public final AppStateListener listener;

    public FailureHandler(AppStateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(Exception e) {
        listener.invoke(false);
    }
}

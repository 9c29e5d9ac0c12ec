package app.dynamic;

import android.os.IBinder;

/**
 * An ObjectWrapper whose object lives behind a binder of another process.
 */
public final class RemoteObjectWrapper implements ObjectWrapper {
    private final IBinder remote;

    public RemoteObjectWrapper(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

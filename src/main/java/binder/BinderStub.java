package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A binder that is itself the local interface named by its descriptor.
 */
public abstract class BinderStub extends Binder implements IInterface {

    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

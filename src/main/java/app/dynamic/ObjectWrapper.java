/*
 * Binder interface for a wrapped object, with a stub whose asInterface turns an IBinder into an
 * ObjectWrapper.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import binder.BinderStub;

/**
 * An interface for a wrapped object.
 */
public interface ObjectWrapper extends IInterface {
    /**
     * Stub for the ObjectWrapper interface.
     */
    public abstract static class ObjectWrapperStub extends BinderStub implements ObjectWrapper {
        /**
         * A null binder yields null, a matching local interface is returned directly without a
         * proxy, and any other binder is wrapped in a RemoteObjectWrapper.
         */
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (localInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) localInterface;
            }
            return new RemoteObjectWrapper(binder);
        }

        public ObjectWrapperStub() {
            // Keep this descriptor equal to the one queried in asInterface, or local lookups stop
            // matching.
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}

/*
 * Provider that builds a new StorageSizer from the holder's current context on each get call, so
 * nothing is cached between calls.
 */
package local;

import app.update.ContextProvider;
import app.update.StorageSizer;
import app.update.internal.Provider;

/**
 * Provides the storage sizer of the context.
 */
public final class ContextFactory implements Provider {
    public final ContextProvider context;

    public ContextFactory(ContextProvider context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return new StorageSizer(context.getContext());
    }
}

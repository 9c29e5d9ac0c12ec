package linking;

import app.update.ContextProvider;
import app.update.UpdateService;
import app.update.internal.Provider;

/**
 * Provides the update service, linking the context with the index the other provider gives.
 */
public final class LinkedFactory implements Provider {
    public final ContextProvider context;
    public final Provider index;

    public LinkedFactory(ContextProvider context, Provider index) {
        this.context = context;
        this.index = index;
    }

    @Override
    public Object get() {
        return new UpdateService(context.getContext(), (Integer) index.get());
    }
}

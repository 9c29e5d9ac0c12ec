package provision;

import app.update.ContextProvider;
import app.update.internal.Provider;

/**
 * Provides the index the update service is built with; it follows the context in the graph.
 */
public final class IndexedFactory implements Provider {
    public final int index;

    public IndexedFactory(ContextProvider context, int index) {
        this.index = index;
    }

    @Override
    public Object get() {
        return index;
    }
}

/*
 * Builds the provider graph for the update manager from a context holder. Each factory is wrapped
 * by Providers.cached and receives providers created before it, so the statements must stay in
 * dependency order.
 */
package app.update;

import app.update.internal.Provider;
import app.update.internal.Providers;

import composition.CompositeFactory;

import holders.ContextHolder;

import linking.LinkedFactory;

import local.ContextFactory;

import provision.IndexedFactory;

public final class UpdateComponent {
    public final ContextProvider contextProvider;
    public final Provider updateManager;

    public UpdateComponent(ContextHolder holder) {
        this.contextProvider = new ContextProvider(holder);

        // The index factory takes the context provider and the fixed argument 3.
        Provider indexProvider = Providers.cached(new IndexedFactory(contextProvider, 3));

        Provider serviceProvider = Providers.cached(new LinkedFactory(contextProvider, indexProvider));

        Provider storageSizer = Providers.cached(new ContextFactory(contextProvider));

        Provider appUpdateManagerProvider = Providers.cached(new CompositeFactory(serviceProvider, storageSizer, contextProvider));

        // updateManager reaches the context, the storage sizer and the service only through
        // appUpdateManagerProvider.
        this.updateManager = Providers.cached(new UpdateManagerFactory(appUpdateManagerProvider));
    }
}

package composition;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.update.ContextProvider;
import app.update.internal.Provider;

/**
 * Provides Play's update manager for the context, composed with the update service and the
 * storage sizer it sits beside.
 */
public final class CompositeFactory implements Provider {
    public final Provider service;
    public final Provider storageSizer;
    public final ContextProvider context;

    public CompositeFactory(Provider service, Provider storageSizer, ContextProvider context) {
        this.service = service;
        this.storageSizer = storageSizer;
        this.context = context;
    }

    @Override
    public Object get() {
        return AppUpdateManagerFactory.create(context.getContext());
    }
}

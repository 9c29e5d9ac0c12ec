package app.update;

import android.content.Context;

import app.update.internal.Provider;

import common.Checks;

import holders.ContextHolder;

public final class ContextProvider implements Provider {
    public final ContextHolder context;

    public ContextProvider(ContextHolder context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        // The held value is read on each call, and a null value fails the check instead
        // of being returned.
        Context appContext = context.value;
        Checks.requireNonNull(appContext);
        return appContext;
    }

    /**
     * This is the same lookup as get(), typed as Context for callers that need it.
     */
    public final Context getContext() {
        Context appContext = context.value;
        Checks.requireNonNull(appContext);
        return appContext;
    }
}

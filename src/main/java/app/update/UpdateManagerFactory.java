package app.update;

import app.update.internal.Provider;

import common.Checks;

/**
 * Provides the update manager that the other provider builds, which must not be null.
 */
public final class UpdateManagerFactory implements Provider {
    public final Provider manager;

    public UpdateManagerFactory(Provider manager) {
        this.manager = manager;
    }

    @Override
    public Object get() {
        return Checks.requireNonNull(manager.get());
    }
}

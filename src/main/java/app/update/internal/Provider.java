package app.update.internal;

/**
 * Supplies one object of the update component.
 */
public interface Provider {
    Object get();
}

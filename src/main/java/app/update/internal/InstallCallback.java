package app.update.internal;

/**
 * Base of the callbacks that answer an install request.
 */
public class InstallCallback {
}

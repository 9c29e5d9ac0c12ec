package startup;

/**
 * Told when start-up may move on from the splash screen: the app-open ad is done or failed, or
 * there was none to wait for.
 */
public interface StartupCallback {
    void onFinished();
}

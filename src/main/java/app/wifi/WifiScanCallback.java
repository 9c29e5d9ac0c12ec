package app.wifi;

/**
 * Told which scanned network the user tapped.
 */
public interface WifiScanCallback {
    void showPasswordDialog(String name);
}

/*
 * Fills two lookup tables keyed by install error code once, when the class loads: one holds a
 * readable message for each code, the other the error's constant name.
 */
package installerror;

import java.util.HashMap;
import java.util.Map;

/**
 * The text of each install error code, and its anchor on the InstallErrorCode reference page.
 */
public final class InstallErrorMessages {
    public static final Map<Integer, String> messages = new HashMap<>();
    public static final Map<Integer, String> urls = new HashMap<>();

    static {
        add(-2, "ERROR_UNKNOWN", "An unknown error occurred.");
        add(-3, "ERROR_API_NOT_AVAILABLE", "The install API is not available on this device.");
        add(-4, "ERROR_INVALID_REQUEST", "The request sent by the app is not valid.");
        add(-5, "ERROR_INSTALL_UNAVAILABLE", "The install is not available to this user or device.");
        add(-6, "ERROR_INSTALL_NOT_ALLOWED", "The install is not allowed in the device's current state.");
        add(-7, "ERROR_DOWNLOAD_NOT_PRESENT", "The update has not been fully downloaded yet.");
        add(-9, "ERROR_PLAY_STORE_NOT_FOUND", "The Play Store app is missing or not the official one.");
        add(-10, "ERROR_APP_NOT_OWNED", "No user of this device owns the app.");
        add(-100, "ERROR_INTERNAL_ERROR", "An internal error happened in the Play Store.");
    }

    /**
     * Writes one code into both maps, so each code added here has an entry in both. A repeated
     * code would overwrite its earlier entries.
     */
    private static void add(int code, String name, String message) {
        messages.put(code, message);
        urls.put(code, name);
    }
}

// Stand-in for the ads SDK's settings (the SDK is not served): the flag values, by flag key.
package adsinit;

import java.util.HashMap;
import java.util.Map;

public final class AdSettings {
    public static final AdSettings instance = new AdSettings();

    public final Map<String, Boolean> values = new HashMap<>();
}

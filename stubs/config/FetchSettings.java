// Stand-in for Firebase Remote Config's settings store (Firebase is not served).
package config;

import android.content.SharedPreferences;

public final class FetchSettings {
    public final SharedPreferences a;

    public FetchSettings(SharedPreferences preferences) {
        a = preferences;
    }
}

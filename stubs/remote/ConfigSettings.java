// Stand-in for Firebase Remote Config's settings (Firebase is not served).
package remote;

public final class ConfigSettings {
    public final long fetchIntervalSeconds;

    public ConfigSettings(Builder builder) {
        fetchIntervalSeconds = builder.fetchIntervalSeconds;
    }

    public static final class Builder {
        public long fetchIntervalSeconds;
    }
}

// Stand-in for Firebase Remote Config's config container (Firebase is not served): a set of config
// values. Only the values are kept; the other parts describe server metadata the stand-in has none of.
package config;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigSnapshot {
    public static final Date DEFAULT_TIME = new Date(0L);

    public final JSONObject configs;

    public ConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray rolloutMetadata, JSONObject personalization,
            long templateVersion) throws JSONException {
        this.configs = configs;
    }
}

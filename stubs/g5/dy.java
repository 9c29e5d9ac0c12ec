// Stand-in for an ads SDK settings object read from JSON (the SDK is not served).
package g5;

import org.json.JSONObject;

public final class dy {
    public final JSONObject a;

    public dy(JSONObject json) {
        a = json;
    }
}

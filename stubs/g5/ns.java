// Stand-in for an ads SDK internal interface (the SDK is not served): converts a JSON object.
package g5;

import org.json.JSONObject;

public interface ns {
    Object f(JSONObject json);
}

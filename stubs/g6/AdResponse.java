// Stands in for the Chartboost SDK's ad response under its minified package g6: the kind, the JSON and
// whether it was preloaded (the SDK parses the JSON here, hence the JSONException of its signature).
package g6;

import org.json.JSONException;
import org.json.JSONObject;

public class AdResponse {
    public final int kind;
    public final JSONObject json;
    public final boolean preloaded;

    public AdResponse(int kind, JSONObject json, boolean preloaded) throws JSONException {
        this.kind = kind;
        this.json = json;
        this.preloaded = preloaded;
    }
}

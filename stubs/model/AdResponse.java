// Stands in for Chartboost's ad unit response (not served): the parsed answer of a cache request.
package model;

import org.json.JSONObject;

public class AdResponse {
    public final int kind;
    public final JSONObject json;
    public final boolean preload;

    public AdResponse(int kind, JSONObject json, boolean preload) throws org.json.JSONException {
        this.kind = kind;
        this.json = json;
        this.preload = preload;
    }
}

// Stands in for Chartboost's ad unit response (not served): the parsed answer of a cache request;
// type 0 interstitial, 1 rewarded; animationType the transition it asks for.
package model;

import org.json.JSONObject;

public class AdResponse {
    public final int type;
    public final JSONObject json;
    public final boolean preload;
    public int animationType;

    public AdResponse(int type, JSONObject json, boolean preload) throws org.json.JSONException {
        this.type = type;
        this.json = json;
        this.preload = preload;
    }
}

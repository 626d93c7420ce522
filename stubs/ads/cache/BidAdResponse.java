// Stands in for Chartboost's bid response (not served): an ad unit response for an ad type.
package ads.cache;

import org.json.JSONObject;

public class BidAdResponse extends model.AdResponse {
    public final AdType adType;

    public BidAdResponse(AdType adType, JSONObject json) throws org.json.JSONException {
        super(0, json, false);
        this.adType = adType;
    }
}

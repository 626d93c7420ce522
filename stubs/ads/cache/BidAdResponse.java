// Stands in for the Chartboost SDK's bid response (an ad response read from a bid's JSON) under the
// name ads.cache.CacheGetCallback gives it.
package ads.cache;

import g6.AdResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class BidAdResponse extends AdResponse {
    public final AdType adType;

    public BidAdResponse(AdType adType, JSONObject json) throws JSONException {
        super(0, json, false);
        this.adType = adType;
    }
}

// Stands in for Chartboost's AdUnitManager (not served), as ads.cache.CacheGetCallback reports to
// it: it keeps the responses it is given and its state; the stand-in caches no ad, so the other
// steps tell nobody.
package ads.cache;

import java.util.HashMap;
import java.util.Map;

public class CacheManager {
    public final AdUnitInfo adUnitInfo;
    public int state;
    public final Map<String, model.AdResponse> responses = new HashMap<>();

    public CacheManager(AdUnitInfo adUnitInfo) {
        this.adUnitInfo = adUnitInfo;
    }

    public synchronized void setCachedResponse(String requestId, model.AdResponse response) {
        responses.put(requestId, response);
    }

    public void handleLoaded(CacheEntry entry) {
    }

    public void dispatchPending() {
    }

    public void notifyFailure(CacheEntry entry, errors.AdError.ErrorCode code) {
    }

    public void clearRequest(CacheEntry entry) {
    }

    public void finishRequest(CacheEntry entry) {
    }

    public void handleRequestError(CacheEntry entry, errors.AdError error) {
    }

    public static class AdUnitInfo {
        public AdType adType;
        public String adUnitId;
    }
}

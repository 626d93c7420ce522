// Stands in for the Chartboost SDK's ad unit manager under the name ads.cache.CacheGetCallback gives it:
// it keeps the cached responses and its state; the SDK's follow-up steps (show, notify, retry) have no
// ad to work on here.
package ads.cache;

import java.util.HashMap;
import java.util.Map;

import g6.AdError;
import g6.AdResponse;

public class CacheManager {
    public final AdUnitInfo adUnitInfo;
    public final Map<String, AdResponse> cachedResponses = new HashMap<>();
    public int state;

    public CacheManager(AdUnitInfo adUnitInfo) {
        this.adUnitInfo = adUnitInfo;
    }

    public void setCachedResponse(String requestId, AdResponse response) {
        if (response == null) {
            cachedResponses.remove(requestId);
        } else {
            cachedResponses.put(requestId, response);
        }
    }

    public void handleLoaded(CacheEntry request) {
    }

    public void dispatchPending() {
    }

    public void notifyFailure(CacheEntry request, AdError.ErrorCode errorCode) {
    }

    public void clearRequest(CacheEntry request) {
    }

    public void finishRequest(CacheEntry request) {
    }

    public void handleRequestError(CacheEntry request, AdError error) {
    }

    public static class AdUnitInfo {
        public final AdType adType;
        public final String adUnitId;

        public AdUnitInfo(AdType adType, String adUnitId) {
            this.adType = adType;
            this.adUnitId = adUnitId;
        }
    }
}

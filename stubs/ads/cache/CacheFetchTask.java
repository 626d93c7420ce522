// Stands in for the Chartboost SDK's cache request (a network request whose timings it keeps) under the
// name ads.cache.CacheGetCallback gives it; FetchListener hears its result. No request is sent here.
package ads.cache;

import g6.AdError;

import org.json.JSONObject;

public class CacheFetchTask {
    public long parseNanos;
    public long responseNanos;

    public interface FetchListener {
        void onSuccess(CacheFetchTask task, JSONObject json);

        void onFailure(CacheFetchTask task, AdError error);
    }
}

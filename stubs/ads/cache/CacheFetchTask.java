// Stands in for Chartboost's cache request (not served): its timings and the listener of its end.
package ads.cache;

import org.json.JSONObject;

public class CacheFetchTask {
    public long parseNanos;
    public long responseNanos;

    public interface FetchListener {
        void onSuccess(CacheFetchTask task, JSONObject json);

        void onFailure(CacheFetchTask task, errors.AdError error);
    }
}

// Stands in for Chartboost's ad unit request entry (not served): id, status and response.
package ads.cache;

public class CacheEntry {
    public String requestId;
    public int status;
    public model.AdResponse response;
}

// Stands in for the Chartboost SDK's ad unit request (id, status, response) under the name
// ads.cache.CacheGetCallback gives it.
package ads.cache;

import g6.AdResponse;

public class CacheEntry {
    public String requestId;
    public int status;
    public AdResponse response;
}

// Stands in for ExoPlayer 2's CacheKeyFactory (buildCacheKey, here toQueryString) under the name
// cachekey.KeyBuilder.
package cachekey;

public interface KeyBuilder {
    String toQueryString(datasource.DataRequest request);
}

// Stands in for ExoPlayer 2's default cache key (CacheKeyFactory.DEFAULT) under the name
// cachekey.KeyBuilders: the request's key, else its uri.
package cachekey;

public final class KeyBuilders {
    public static String fromRequest(datasource.DataRequest request) {
        return request.key != null ? request.key : request.uri.toString();
    }
}

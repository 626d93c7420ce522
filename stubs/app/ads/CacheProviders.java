// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class CacheProviders implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static CacheProviders createCacheSet(ValueSupplier p0) {
        return new CacheProviders();
    }

    public static CacheProviders createMonitor(ValueSupplier p0) {
        return new CacheProviders();
    }

    public static CacheProviders createProviderPair(ValueSupplier p0) {
        return new CacheProviders();
    }

    public static CacheProviders createPingSet(ValueSupplier p0) {
        return new CacheProviders();
    }

    public static CacheProviders createCacheSettings(ValueSupplier p0) {
        return new CacheProviders();
    }

    public static CacheProviders createPingDispatcher(ValueSupplier p0, ValueSupplier p1) {
        return new CacheProviders();
    }
}

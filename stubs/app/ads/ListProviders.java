// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class ListProviders implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static ListProviders createBroadcaster(ValueSupplier p0) {
        return new ListProviders();
    }

    public static ListProviders createObserverBroadcaster(ValueSupplier p0) {
        return new ListProviders();
    }

    public static ListProviders createSettingsHolder(ValueSupplier p0) {
        return new ListProviders();
    }

    public static ListProviders createAdCache(ValueSupplier p0) {
        return new ListProviders();
    }

    public static ListProviders createPingHandles(ValueSupplier p0) {
        return new ListProviders();
    }

    public static ListProviders createOutputBuffer(ValueSupplier p0) {
        return new ListProviders();
    }
}

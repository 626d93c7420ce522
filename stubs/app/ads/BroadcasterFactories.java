// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class BroadcasterFactories implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static BroadcasterFactories requestJson(ValueSupplier p0) {
        return new BroadcasterFactories();
    }

    public static BroadcasterFactories impressionBroadcaster(ValueSupplier p0) {
        return new BroadcasterFactories();
    }

    public static BroadcasterFactories clickBroadcaster(ValueSupplier p0) {
        return new BroadcasterFactories();
    }

    public static BroadcasterFactories loadBroadcaster(ValueSupplier p0) {
        return new BroadcasterFactories();
    }

    public static BroadcasterFactories metadataBroadcaster(ValueSupplier p0) {
        return new BroadcasterFactories();
    }

    public static BroadcasterFactories clickForwarder(ValueSupplier p0) {
        return new BroadcasterFactories();
    }
}

// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class BroadcasterProviders implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static BroadcasterProviders adViewBroadcaster(ValueSupplier p0) {
        return new BroadcasterProviders();
    }

    public static BroadcasterProviders observerBroadcaster(ValueSupplier p0) {
        return new BroadcasterProviders();
    }

    public static BroadcasterProviders stateBroadcaster(ValueSupplier p0) {
        return new BroadcasterProviders();
    }

    public static BroadcasterProviders videoBroadcaster(ValueSupplier p0) {
        return new BroadcasterProviders();
    }

    public static BroadcasterProviders showBroadcaster(ValueSupplier p0) {
        return new BroadcasterProviders();
    }

    public static BroadcasterProviders trackingEntries(ValueSupplier p0) {
        return new BroadcasterProviders();
    }
}

// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class BroadcasterFactory implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static BroadcasterFactory createAdViewBroadcaster(ValueSupplier p0) {
        return new BroadcasterFactory();
    }

    public static BroadcasterFactory createObserverBroadcaster(ValueSupplier p0) {
        return new BroadcasterFactory();
    }

    public static BroadcasterFactory createLoadBroadcaster(ValueSupplier p0) {
        return new BroadcasterFactory();
    }

    public static BroadcasterFactory createLifecycleRouter(ValueSupplier p0) {
        return new BroadcasterFactory();
    }

    public BroadcasterFactory() {
    }

    public BroadcasterFactory(ValueSupplier p0, int p1) {
    }
}

// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class CompositeFactory implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static CompositeFactory createMediaController(ValueSupplier p0) {
        return new CompositeFactory();
    }

    public static CompositeFactory createEventBroadcaster(ValueSupplier p0) {
        return new CompositeFactory();
    }

    public CompositeFactory() {
    }

    public CompositeFactory(ValueSupplier p0, int p1) {
    }
}

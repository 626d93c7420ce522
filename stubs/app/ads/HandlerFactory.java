// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class HandlerFactory implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static HandlerFactory gestureHandler(ValueSupplier p0, ValueSupplier p1) {
        return new HandlerFactory();
    }

    public static HandlerFactory loadedListener(ValueSupplier p0, ValueSupplier p1) {
        return new HandlerFactory();
    }

    public HandlerFactory() {
    }

    public HandlerFactory(ValueSupplier p0, IndexedTask p1, int p2) {
    }

    public static HandlerFactory createTracker(ValueSupplier p0, ValueSupplier p1) {
        return new HandlerFactory();
    }
}

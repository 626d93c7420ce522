// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class GestureListenerFactory implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static GestureListenerFactory gestureListener(ValueSupplier p0, ValueSupplier p1) {
        return new GestureListenerFactory();
    }

    public static GestureListenerFactory createVisibilityTracker(ValueSupplier p0, ValueSupplier p1) {
        return new GestureListenerFactory();
    }

    public static GestureListenerFactory touchHandler(ValueSupplier p0, ValueSupplier p1) {
        return new GestureListenerFactory();
    }

    public static GestureListenerFactory touchListener(ValueSupplier p0, ValueSupplier p1) {
        return new GestureListenerFactory();
    }
}

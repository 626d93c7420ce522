// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class HandleFactories implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static HandleFactories createEventHandles(hosting.ComponentHost p0, ValueSupplier p1) {
        return new HandleFactories();
    }

    public static HandleFactories createOutputListener(hosting.ComponentHost p0, ValueSupplier p1) {
        return new HandleFactories();
    }
}

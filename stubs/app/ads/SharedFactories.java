// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class SharedFactories implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static SharedFactories recorderBridge(ValueSupplier p0, ValueSupplier p1, ValueSupplier p2) {
        return new SharedFactories();
    }

    public static SharedFactories adViewListeners(ValueSupplier p0, ValueSupplier p1, ValueSupplier p2) {
        return new SharedFactories();
    }

    public static SharedFactories closeBroadcaster(ValueSupplier p0, SetSupplier p1, ValueSupplier p2) {
        return new SharedFactories();
    }

    public static SharedFactories reportBroadcaster(ValueSupplier p0, SetSupplier p1, ValueSupplier p2) {
        return new SharedFactories();
    }

    public static SharedFactories sharedListener(ValueSupplier p0, AdRequestSupplier p1, ValueSupplier p2) {
        return new SharedFactories();
    }
}

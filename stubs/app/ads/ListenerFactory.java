// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class ListenerFactory implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static ListenerFactory closeListener(ValueSupplier p0, ValueSupplier p1) {
        return new ListenerFactory();
    }

    public ListenerFactory() {
    }

    public ListenerFactory(ValueSupplier p0, ValueSupplier p1, int p2) {
    }

    public static ListenerFactory eventListener(ValueSupplier p0, ValueSupplier p1) {
        return new ListenerFactory();
    }

    public static ListenerFactory renderListener(ValueSupplier p0, ValueSupplier p1) {
        return new ListenerFactory();
    }

    public static ListenerFactory ofWmExecutor(ValueSupplier p0, ValueSupplier p1) {
        return new ListenerFactory();
    }
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a provider factory of the SDK's ad component graph (dagger, its factories merged); its static methods and constructor give a provider that builds nothing (get gives null; no ad work).
package app.ads;

public class ListenerFactory implements ValueSupplier {
    public ListenerFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }

    public static ListenerFactory closeListener(ValueSupplier p0, ValueSupplier p1) {
        return new ListenerFactory();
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

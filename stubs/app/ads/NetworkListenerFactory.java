// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a provider factory of the SDK's ad component graph (dagger, its factories merged); its static methods and constructor give a provider that builds nothing (get gives null; no ad work).
package app.ads;

public class NetworkListenerFactory implements ValueSupplier {
    public NetworkListenerFactory(Object... dependencies) {
    }

    public static ValueSupplier adSenders(Object... dependencies) {
        return new NetworkListenerFactory();
    }

    public static ValueSupplier pingSet(Object... dependencies) {
        return new NetworkListenerFactory();
    }

    @Override
    public Object get() {
        return null;
    }

    public static NetworkListenerFactory overlayListener(ValueSupplier p0, ValueSupplier p1) {
        return new NetworkListenerFactory();
    }

    public static NetworkListenerFactory mediaListener(ValueSupplier p0, ValueSupplier p1) {
        return new NetworkListenerFactory();
    }

    public static NetworkListenerFactory interstitialListener(ValueSupplier p0, ValueSupplier p1) {
        return new NetworkListenerFactory();
    }
}

// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class BindingFactory implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static BindingFactory createConfigJson(ValueSupplier p0) {
        return new BindingFactory();
    }

    public static BindingFactory createSignalsHolder(ValueSupplier p0) {
        return new BindingFactory();
    }

    public static BindingFactory createReporter(ValueSupplier p0) {
        return new BindingFactory();
    }

    public static BindingFactory createPublisherSettings(ValueSupplier p0) {
        return new BindingFactory();
    }

    public static BindingFactory createViewTracker(ValueSupplier p0) {
        return new BindingFactory();
    }

    public static BindingFactory createPresenterFactory(ValueSupplier p0) {
        return new BindingFactory();
    }

    public static BindingFactory createInterstitialBroadcaster(ValueSupplier p0, SetSupplier p1, ValueSupplier p2) {
        return new BindingFactory();
    }

    public BindingFactory() {
    }

    public BindingFactory(ValueSupplier p0, ValueSupplier p1, ValueSupplier p2, int p3) {
    }

    public static BindingFactory createSignals(ValueSupplier p0, ValueSupplier p1, ValueSupplier p2) {
        return new BindingFactory();
    }
}

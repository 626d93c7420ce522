// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class SignalHandleFactories implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static SignalHandleFactories createBannerSignals(ValueSupplier p0, ValueSupplier p1) {
        return new SignalHandleFactories();
    }

    public static SignalHandleFactories createOverlayPresenter(ValueSupplier p0, ValueSupplier p1) {
        return new SignalHandleFactories();
    }

    public static SignalHandleFactories createNativeSignals(ValueSupplier p0, ValueSupplier p1) {
        return new SignalHandleFactories();
    }

    public static SignalHandleFactories createVideoSignals(ValueSupplier p0, ValueSupplier p1) {
        return new SignalHandleFactories();
    }
}

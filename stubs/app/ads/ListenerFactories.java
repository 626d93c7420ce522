// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class ListenerFactories implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static ListenerFactories createClickListener(ValueSupplier p0, ValueSupplier p1) {
        return new ListenerFactories();
    }

    public static ListenerFactories createAdListener(ValueSupplier p0, ValueSupplier p1) {
        return new ListenerFactories();
    }

    public static ListenerFactories createMediaListener(ValueSupplier p0, ValueSupplier p1) {
        return new ListenerFactories();
    }

    public static ListenerFactories createPayloadListener(ValueSupplier p0, ValueSupplier p1) {
        return new ListenerFactories();
    }
}

// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class EventFactories implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static EventFactories createClickListener(ValueSupplier p0, ValueSupplier p1) {
        return new EventFactories();
    }

    public static EventFactories createAdEventHandle(ValueSupplier p0, ValueSupplier p1) {
        return new EventFactories();
    }

    public static EventFactories createEventHandle(ValueSupplier p0, ValueSupplier p1) {
        return new EventFactories();
    }
}

// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class AdContextFactory implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static AdContextFactory create(ValueSupplier p0, ValueSupplier p1, ValueSupplier p2, ValueSupplier p3, ValueSupplier p4, ValueSupplier p5, ValueSupplier p6, ValueSupplier p7, ValueSupplier p8, ValueSupplier p9, ValueSupplier p10) {
        return new AdContextFactory();
    }
}

// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class BannerPresenterFactory implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static BannerPresenterFactory create(ValueSupplier p0, ValueSupplier p1, ValueSupplier p2, ValueSupplier p3, ValueSupplier p4, ValueSupplier p5) {
        return new BannerPresenterFactory();
    }
}

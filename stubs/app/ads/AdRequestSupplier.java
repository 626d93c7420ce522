// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class AdRequestSupplier implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static AdRequestSupplier create(com.google.android.gms.internal.ads.fg_2 p0) {
        return new AdRequestSupplier();
    }

    public static AdRequestSupplier tracker(com.google.android.gms.internal.ads.fg_2 p0) {
        return new AdRequestSupplier();
    }

    public static Object settings(com.google.android.gms.internal.ads.fg_2 p0) {
        return null;
    }

    public static com.google.android.gms.internal.ads.jf_2 request(com.google.android.gms.internal.ads.fg_2 p0) {
        return new com.google.android.gms.internal.ads.jf_2();
    }
}

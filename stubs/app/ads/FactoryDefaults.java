// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class FactoryDefaults implements ValueSupplier {
    public static final com.google.android.gms.internal.ads.o9_2 INSTANCE = new com.google.android.gms.internal.ads.o9_2();

    @Override
    public Object get() {
        return null;
    }
}

// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: dagger's SetFactory (builder: its set builder, m6_2; get: an empty set); it does no ad work.
package app.ads;

public class SetBuilder implements ValueSupplier {
    public static com.google.android.gms.internal.ads.m6_2 builder(int individual, int collections) {
        return new com.google.android.gms.internal.ads.m6_2();
    }

    @Override
    public Object get() {
        return java.util.Collections.emptySet();
    }
}

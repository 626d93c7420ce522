// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class LifecycleProviders implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static com.google.android.gms.internal.ads.qa_2 createHandle(lifecycle.LifecycleOwnerModule p0) {
        return new com.google.android.gms.internal.ads.qa_2();
    }
}

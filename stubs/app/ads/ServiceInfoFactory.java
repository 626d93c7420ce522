// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a provider factory of the SDK's ad component graph (dagger, its factories merged); its static methods and constructor give a provider that builds nothing (get gives null; no ad work) adInfo and requestInfo give none either.
package app.ads;

public class ServiceInfoFactory implements ValueSupplier {
    public ServiceInfoFactory(Object... dependencies) {
    }

    public static ValueSupplier create(Object... dependencies) {
        return new ServiceInfoFactory();
    }

    public static ValueSupplier adInfoFactory(Object... dependencies) {
        return new ServiceInfoFactory();
    }

    public static AdInfo adInfo(com.google.android.gms.internal.ads.fg_2 service) {
        return null;
    }

    public static com.google.android.gms.internal.ads.jf_2 requestInfo(com.google.android.gms.internal.ads.fg_2 service) {
        return null;
    }

    @Override
    public Object get() {
        return null;
    }
}

// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class SdkFactory implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static SdkFactory create(com.google.android.gms.internal.ads.fg_2 p0) {
        return new SdkFactory();
    }

    public static SdkFactory createSdkStateSource(com.google.android.gms.internal.ads.fg_2 p0) {
        return new SdkFactory();
    }

    public static SdkState sdkState(com.google.android.gms.internal.ads.fg_2 p0) {
        return new SdkState();
    }

    public static com.google.android.gms.internal.ads.jf_2 requestInfo(com.google.android.gms.internal.ads.fg_2 p0) {
        return new com.google.android.gms.internal.ads.jf_2();
    }
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the default ad view settings (xb_2) of the ad component graph.
package app.ads;

public final class AdViewDefaults {
    public static final com.google.android.gms.internal.ads.xb_2 INSTANCE = new com.google.android.gms.internal.ads.xb_2();
}

// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's service singleton (instance): its utilities and its environment, which holds nothing; it does no ad work.
package core;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final com.google.android.gms.internal.ads.c7_2 utils = new com.google.android.gms.internal.ads.c7_2();
    public final com.google.android.gms.internal.ads.y6_2 environment = new com.google.android.gms.internal.ads.y6_2();
}

// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the SDK's global services: utils.
package runtime;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final com.google.android.gms.internal.ads.c7_2 utils = new com.google.android.gms.internal.ads.c7_2();
}

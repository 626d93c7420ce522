// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the SDK's globals: flags (the flag registry).
package app.ads;

public final class AdGlobals {
    public static final AdGlobals instance = new AdGlobals();

    public final com.google.android.gms.internal.ads.d_2 flags = new com.google.android.gms.internal.ads.d_2();
}

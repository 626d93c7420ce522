// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the holder of an ad session.
package app.ads;

public class AdSessionHolder {
    public com.google.android.gms.internal.ads.k9_2 session;
}

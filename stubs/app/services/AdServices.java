// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the SDK's global services: debug signals and clock (Play services' DefaultClock).
package app.services;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final com.google.android.gms.internal.ads.e7_2 debugSignals = new com.google.android.gms.internal.ads.e7_2();
    public final com.google.android.gms.common.util.Clock clock = com.google.android.gms.common.util.DefaultClock.getInstance();
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's service registry (zzp): adUtils.
package app.services;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final com.google.android.gms.internal.ads.c7_2 adUtils = new com.google.android.gms.internal.ads.c7_2();
}

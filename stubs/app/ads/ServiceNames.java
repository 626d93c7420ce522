// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the names of an ad service (requestName: none).
package app.ads;

public final class ServiceNames {
    public static String requestName(com.google.android.gms.internal.ads.fg_2 service) {
        return null;
    }
}

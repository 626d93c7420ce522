// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the app info signal; it collects nothing; it does no ad work.
package app.ads;

public class AppInfoSignal {
    public AppInfoSignal(android.content.Context context, com.google.android.gms.internal.ads.zzbbx versionInfo, RequestSettings settings) {
    }
}

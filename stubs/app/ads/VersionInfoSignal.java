// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the version info signal; it collects nothing; it does no ad work.
package app.ads;

public class VersionInfoSignal {
    public VersionInfoSignal(android.content.Context context, com.google.android.gms.internal.ads.zzbbx versionInfo, com.google.android.gms.internal.ads.y6_2 environment) {
    }
}

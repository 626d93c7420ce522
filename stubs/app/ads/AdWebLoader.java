// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a loader of web or native ad content; it loads nothing; it does no ad work.
package app.ads;

public class AdWebLoader {
    public AdWebLoader(android.content.Context context, com.google.android.gms.internal.ads.zzbbx versionInfo, WebLoadConfig config, java.util.concurrent.Executor executor) {
    }

    public AdWebLoader(android.content.Context context, com.google.android.gms.internal.ads.zzbbx versionInfo, NativeLoadConfig config, java.util.concurrent.Executor executor) {
    }
}

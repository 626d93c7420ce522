// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a loader of ad responses; it loads nothing; it does no ad work.
package app.ads;

public class AdResponseLoader {
    public AdResponseLoader(java.util.concurrent.Executor executor, com.google.android.gms.internal.ads.j9_2 client, config.AdSettings settings) {
    }
}

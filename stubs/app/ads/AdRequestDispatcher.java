// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the ad request dispatcher built from request settings; it sends nothing; it does no ad work.
package app.ads;

public class AdRequestDispatcher {
    public AdRequestDispatcher(RequestSettings settings, java.util.concurrent.Executor executor, com.google.android.gms.internal.ads.yb_2 settings2) {
    }
}

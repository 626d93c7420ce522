// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a loader of the app's info; it loads nothing; it does no ad work.
package app.ads;

public class AppInfoLoader {
    public AppInfoLoader(AppInfoProvider provider, java.util.concurrent.ScheduledExecutorService scheduler, boolean enabled, android.content.pm.ApplicationInfo info) {
    }
}

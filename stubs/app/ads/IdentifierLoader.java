// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a loader of the advertising id; it loads none; it does no ad work.
package app.ads;

public class IdentifierLoader {
    public IdentifierLoader(IdentifierSource source, android.content.Context context, java.util.concurrent.ScheduledExecutorService scheduler, java.util.concurrent.Executor executor) {
    }
}

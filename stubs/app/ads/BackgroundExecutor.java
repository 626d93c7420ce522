// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's background task executor, a TaskExecutor; it does no ad work.
package app.ads;

public class BackgroundExecutor extends TaskExecutor {
}

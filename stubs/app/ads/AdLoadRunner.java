// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the runner (zzcxy) that loads an ad through a loader and source within a scheduled request; built only, it loads nothing.
package app.ads;

public class AdLoadRunner {
    public AdLoadRunner(ScheduledRequestTask task, ListeningExecutor executor, Object loader, Object source) {
    }
}

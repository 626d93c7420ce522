// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the loader run on a schedule; built only, it loads nothing.
package app.ads;

public class ScheduledLoader {
    public ScheduledLoader(java.util.concurrent.ScheduledExecutorService scheduler, ListeningExecutor executor, LoaderSource source, ValueSupplier<?> loader) {
    }
}

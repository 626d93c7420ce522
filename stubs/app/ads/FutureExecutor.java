// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: an executor whose submit answers with a future.
package app.ads;

public interface FutureExecutor {
    <T> ObservableFuture<T> submit(java.util.concurrent.Callable<T> task);
}

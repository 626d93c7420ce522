// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the SDK's listenable future (Guava's ListenableFuture); AsyncResult is one.
package app.ads;

public interface ObservableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}

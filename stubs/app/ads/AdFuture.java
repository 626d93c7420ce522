// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's ListenableFuture as a signal source returns it (AsyncResult is one).
package app.ads;

public interface AdFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}

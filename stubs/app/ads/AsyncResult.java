// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's copy of Guava's ListenableFuture; of(future) gives an AsyncResult view of a real Guava future.
package app.ads;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncResult<V> extends ObservableFuture<V> {

    static <V> AsyncResult<V> of(ListenableFuture<V> future) {
        if (future instanceof AsyncResult) return (AsyncResult<V>) future;
        return new Forwarding<>(future);
    }

    final class Forwarding<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> implements AsyncResult<V> {
        Forwarding(ListenableFuture<V> delegate) {
            super(delegate);
        }
    }
}

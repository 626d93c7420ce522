// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's copy of Guava's FluentFuture (from, withTimeout), handing on to Guava's own.
package app.ads;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ChainedFuture<V> {
    private final AsyncResult<V> future;

    private ChainedFuture(AsyncResult<V> future) {
        this.future = future;
    }

    public static <V> ChainedFuture<V> from(AsyncResult<V> future) {
        return new ChainedFuture<>(future);
    }

    public AsyncResult<V> withTimeout(long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return AsyncResult.of(Futures.withTimeout(future, time, unit, scheduler));
    }
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's copy of Guava's Futures (q = immediateFuture, l = immediateFailedFuture,
// m = submit, t = catchingAsync), handing on to Guava's own.
package com.google.android.gms.internal.ads;

import app.ads.AsyncResult;

import com.google.common.util.concurrent.Futures;

public final class pi_2 {
    private pi_2() {
    }

    public static <V> AsyncResult<V> q(V value) {
        return AsyncResult.of(Futures.immediateFuture(value));
    }

    public static <V> AsyncResult<V> m(java.util.concurrent.Callable<V> callable, java.util.concurrent.Executor executor) {
        return AsyncResult.of(Futures.submit(callable, executor));
    }

    public static <V> AsyncResult<V> l(Throwable throwable) {
        return AsyncResult.of(Futures.immediateFailedFuture(throwable));
    }

    @SuppressWarnings("unchecked")
    public static <V, X extends Throwable> AsyncResult<V> t(com.google.common.util.concurrent.ListenableFuture<? extends V> future,
            Class<X> type, fi_2 fallback, java.util.concurrent.Executor executor) {
        return AsyncResult.of(Futures.catchingAsync((com.google.common.util.concurrent.ListenableFuture<V>) future, type,
                error -> (com.google.common.util.concurrent.ListenableFuture<V>) fallback.a(error), executor));
    }

    @SuppressWarnings("unchecked")
    public static <I, O> AsyncResult<O> s(com.google.common.util.concurrent.ListenableFuture<I> input, fi_2 function,
            java.util.concurrent.Executor executor) {
        return AsyncResult.of(Futures.transformAsync(input,
                value -> (com.google.common.util.concurrent.ListenableFuture<O>) function.a(value), executor));
    }

    /** o = Futures.getDone. */
    public static <V> V o(java.util.concurrent.Future<V> future) throws java.util.concurrent.ExecutionException {
        return Futures.getDone(future);
    }
}

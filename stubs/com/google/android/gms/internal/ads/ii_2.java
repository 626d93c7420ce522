// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's copy of Guava's CombinedFuture: runs the callable on the executor once all futures are done (all succeeded, if required); Guava's own combiner.
package com.google.android.gms.internal.ads;

import app.ads.AsyncResult;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class ii_2<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> implements AsyncResult<V> {
    @SuppressWarnings("unchecked")
    public ii_2(kh_2 futures, boolean allMustSucceed, Executor executor, Callable<V> callable) {
        super((allMustSucceed ? Futures.whenAllSucceed(futures.items) : Futures.whenAllComplete(futures.items))
                .call(callable, executor));
    }
}

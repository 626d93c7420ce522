// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's copy of Guava's CatchingFuture: run (as the input's listener) takes the input's result, or the fallback's value when it failed with type.
package com.google.android.gms.internal.ads;

import app.ads.AsyncResult;
import app.ads.FailedAssetHandler;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;

public class vh_2<V> extends AbstractFuture<V> implements AsyncResult<V>, Runnable {
    private final AsyncResult<V> input;
    private final Class<? extends Throwable> type;
    private final FailedAssetHandler fallback;

    public vh_2(AsyncResult<V> input, Class<? extends Throwable> type, FailedAssetHandler fallback) {
        this.input = input;
        this.type = type;
        this.fallback = fallback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        try {
            set(Futures.getDone(input));
        } catch (ExecutionException e) {
            if (type.isInstance(e.getCause())) {
                set((V) fallback.apply(e.getCause()));
            } else {
                setException(e.getCause());
            }
        } catch (RuntimeException e) {
            setException(e);
        }
    }
}

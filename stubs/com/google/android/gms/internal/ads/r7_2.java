// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's settable future (r7_2): h = the underlying Guava future it hands on to.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class r7_2<V> implements app.ads.AsyncResult<V> {
    public final SettableFuture<V> h = SettableFuture.create();

    public boolean a(V value) {
        return h.set(value);
    }

    public boolean b(Throwable error) {
        return h.setException(error);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        h.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean interrupt) {
        return h.cancel(interrupt);
    }

    @Override
    public boolean isCancelled() {
        return h.isCancelled();
    }

    @Override
    public boolean isDone() {
        return h.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return h.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return h.get(timeout, unit);
    }
}

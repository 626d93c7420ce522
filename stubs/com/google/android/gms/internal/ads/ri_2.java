// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's immediate futures (ri_2); a_2 = one that has failed with the given error.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class ri_2 {
    public static final class a_2<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
            implements app.ads.AsyncResult<V> {
        public a_2(Throwable error) {
            super(Futures.immediateFailedFuture(error));
        }
    }
}

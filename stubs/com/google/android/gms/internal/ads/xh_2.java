// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's settable future (g = addListener); it does no ad work.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class xh_2<V> extends r7_2<V> {
    public void g(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: Volley's CacheDispatcher (eu): a thread over the cache queue; l = quit. It does no work.
package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;

public class eu extends Thread {
    public volatile boolean l;

    public eu(BlockingQueue<a_2<?>> cacheQueue, BlockingQueue<a_2<?>> networkQueue, app.ads.RequestCache cache, app.ads.ResponseDispatcher delivery) {
    }
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: Volley's NetworkDispatcher (rx): a thread over the network queue; l = quit. It sends nothing.
package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;

public class rx extends Thread {
    public volatile boolean l;

    public rx(BlockingQueue<a_2<?>> queue, gy network, app.ads.RequestCache cache, app.ads.ResponseDispatcher delivery) {
    }
}

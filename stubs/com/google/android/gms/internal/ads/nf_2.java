// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a queue of pending futures (nf_2; a = the queue, its users lock on nf_2).
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.Deque;

public class nf_2 {
    public final Deque<Object> a = new ArrayDeque<>();
}

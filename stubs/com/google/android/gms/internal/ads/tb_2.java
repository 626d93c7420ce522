// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// an ad loader (tb_2) and what it is built with (it loads nothing).
package com.google.android.gms.internal.ads;

public class tb_2 {
    public final android.content.Context context;
    public final java.util.concurrent.Executor executor;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public tb_2(android.content.Context context, java.util.concurrent.Executor executor, Object first, Object second, Object third, Object fourth) {
        this.context = context;
        this.executor = executor;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

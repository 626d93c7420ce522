// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a module of the ad component graph (its kind picks the bindings it gives).
package com.google.android.gms.internal.ads;

public class q2_2 {
    public final int kind;

    public q2_2(int kind) {
        this.kind = kind;
    }
}

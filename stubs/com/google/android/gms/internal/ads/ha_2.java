// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a builder step (ha_2; r = apply to the builder).
package com.google.android.gms.internal.ads;

public interface ha_2 {
    void r(nw.a_2 builder);
}

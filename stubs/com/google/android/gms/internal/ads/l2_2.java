// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a state holder (h = 1 once a status succeeded).
package com.google.android.gms.internal.ads;

public class l2_2 {
    public int h;
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the paid-event value parcel (zzvp): i precision type, j currency, k value in micros.
package com.google.android.gms.internal.ads;

public class zzvp {
    public int i;
    public String j;
    public long k;
}

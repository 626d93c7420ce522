// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad client state (ba_2) whose slots i, k, l, n its users set.
package com.google.android.gms.internal.ads;

public class ba_2 {
    public Object i;
    public Object k;
    public Object l;
    public Object n;
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the content fetch thread (i = paused, j = its lock, k = its content queue, w = remove on fetch).
package com.google.android.gms.internal.ads;

public class zu {
    public boolean i;
    public final Object j = new Object();
    public vu k;
    public boolean w;
}

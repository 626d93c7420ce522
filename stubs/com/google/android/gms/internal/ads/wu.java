// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: fetched page content (n = score, g_4 = its lock, o/p/q = fingerprints).
package com.google.android.gms.internal.ads;

public class wu {
    public int n;
    public final Object g_4 = new Object();
    public String o;
    public String p;
    public String q;
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's ad stats (z6_2): f its lock, i clicks, j impressions; a = count a request.
package com.google.android.gms.internal.ads;

public class z6_2 {
    public final Object f = new Object();
    public int i;
    public int j;
    public int requests;

    public void a(zzvg request, long time) {
        synchronized (f) {
            requests++;
        }
    }
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: Volley's Request (a_2): l = its lock, l(marker) = addMarker, n = sequence number, o = its
// queue, p = shouldCache, q = response delivered. It is sent nowhere.
package com.google.android.gms.internal.ads;

public class a_2<T> implements Comparable<a_2<T>> {
    public final Object l = new Object();
    public int n;
    public Object o;
    public boolean p = true;
    public boolean q;

    public void l(String marker) {
    }

    @Override
    public int compareTo(a_2<T> other) {
        return n - other.n;
    }
}

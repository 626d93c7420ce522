// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a settable future (i = set, j = setException); it does no ad work.
package com.google.android.gms.internal.ads;

public class ui_2<V> extends xh_2<V> {
    public boolean i(V value) {
        return h.set(value);
    }

    public boolean j(Throwable error) {
        return h.setException(error);
    }
}

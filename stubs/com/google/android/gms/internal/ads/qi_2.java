// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a future callback (v = failure, onSuccess = result); it does no ad work.
package com.google.android.gms.internal.ads;

public interface qi_2<V> {
    void v(Throwable error);

    void onSuccess(V result);
}

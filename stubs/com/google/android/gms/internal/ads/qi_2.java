// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a future callback (Guava's FutureCallback): v = failure, onSuccess = result.
package com.google.android.gms.internal.ads;

public interface qi_2 {
    void v(Throwable error);

    void onSuccess(Object result);
}

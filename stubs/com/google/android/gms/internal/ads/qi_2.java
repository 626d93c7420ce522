// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's copy of Guava's FutureCallback (v = onFailure).
package com.google.android.gms.internal.ads;

public interface qi_2 {
    void onSuccess(Object result);

    void v(Throwable error);
}

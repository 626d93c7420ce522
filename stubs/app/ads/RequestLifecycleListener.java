// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a listener of an ad request's start, success, failure and cancel.
package app.ads;

import com.google.android.gms.internal.ads.yf_2;

public interface RequestLifecycleListener<T> {
    void onStart(yf_2<T, ?> request);

    void onSuccess(yf_2<T, ?> request);

    void onFailure(yf_2<T, ?> request, Throwable error);

    void onCancel(yf_2<T, ?> request);
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad request handler (e9_2): j = its executor, k = its request service; c sends a request: the stand-in sends none and
// fails it with INTERNAL_ERROR.
package com.google.android.gms.internal.ads;

public class e9_2 {
    public Object j;
    public Object k;

    public e9_2() {
    }

    /** As a layout listener of a native ad's media host (it does nothing). */
    public e9_2(app.ads.NativeViewPopulator populator, app.ads.NativeAdAssets holder, android.view.ViewGroup container) {
    }

    public app.ads.AsyncResult c(zzatc request, app.ads.DispatchAction executor, u9_2 handler, app.ads.RequestAdapter adapter) {
        return pi_2.l(new app.ads.AdRequestError(pf_2.INTERNAL_ERROR));
    }
}

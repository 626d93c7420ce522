// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a holder (gf_2) of the remote client (l, vb_2; unset: the stand-in has none).
package com.google.android.gms.internal.ads;

public class gf_2 {
    public vb_2 l;

    public gf_2() {
    }

    public gf_2(ef_2 source, app.ads.RequestTracker requests, app.ads.ResponseTracker responses) {
    }
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// an ad service (sc_2) over a context and a helper.
package com.google.android.gms.internal.ads;

public class sc_2 {
    public final android.content.Context context;
    public final app.ads.AdHelper helper;

    public sc_2(android.content.Context context, app.ads.AdHelper helper) {
        this.context = context;
        this.helper = helper;
    }
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// an ad service (nd_2) over a context and the ad host.
package com.google.android.gms.internal.ads;

public class nd_2 {
    public final android.content.Context context;
    public final app.ads.AdHost host;

    public nd_2(android.content.Context context, app.ads.AdHost host) {
        this.context = context;
        this.host = host;
    }
}

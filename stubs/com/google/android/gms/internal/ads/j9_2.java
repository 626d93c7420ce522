// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// an ad client (j9_2) over a context and client info.
package com.google.android.gms.internal.ads;

public class j9_2 {
    public final android.content.Context context;
    public final app.ads.ClientInfo info;

    public j9_2(android.content.Context context, app.ads.ClientInfo info) {
        this.context = context;
        this.info = info;
    }
}

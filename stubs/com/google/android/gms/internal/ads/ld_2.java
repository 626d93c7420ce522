// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the loader delegate (ld_2) an ad monitor follows.
package com.google.android.gms.internal.ads;

public class ld_2 {
    public ld_2() {
    }

    public ld_2(app.ads.LoaderState state, zb_2 loader, app.ads.LoaderMonitor monitor) {
    }
}

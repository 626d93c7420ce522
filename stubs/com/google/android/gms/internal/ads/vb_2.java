// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a remote client (vb_2) as gf_2 holds it; b() = its start call (it does nothing); also the ad loader the ad component graph builds (keeping none of its parts).
package com.google.android.gms.internal.ads;

public class vb_2 {
    public vb_2(Object... parts) {
    }

    public void b() {
    }
}

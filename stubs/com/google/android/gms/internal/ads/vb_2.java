// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a remote client (vb_2) as gf_2 holds it; b() = its start call (it does nothing).
package com.google.android.gms.internal.ads;

public class vb_2 {
    public void b() {
    }
}

// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a video controller (Q8 = apply video options); it plays nothing; it does no ad work.
package com.google.android.gms.internal.ads;

public class j8_2 {
    public void Q8(zzaak options) {
    }
}

// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: an ad overlay: its container (s) and view (m); Q8 closes it.
package com.google.android.gms.ads.internal.overlay;

public class a_2 {
    public android.view.ViewGroup s;
    public android.view.View m;

    public void Q8(boolean flag) {
    }
}

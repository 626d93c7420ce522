// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the holder of an ad overlay's web view (a).
package com.google.android.gms.internal.ads;

public class f8_2 {
    public AdWebView a;

    public interface AdWebView {
        void u();

        com.google.android.gms.ads.internal.overlay.a_2 z0();
    }
}

// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads, not served by any registry):
// a holds its internal client (app.ads.vh0).
package com.google.android.gms.ads;

import app.ads.vh0;

public class InterstitialAd {
    public final vh0 a = new vh0();
}

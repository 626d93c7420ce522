// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: an ad view part; B0 does nothing here.
package com.google.android.gms.internal.ads;

public class q8_2 {
    public void B0() {
    }
}

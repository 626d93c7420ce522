// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a load request: h gives its executors.
package com.google.android.gms.internal.ads;

public class ue_2 {
    public fe_2.Executors h = new fe_2.Executors();
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the owner of an ad slot (p) and its session (m).
package com.google.android.gms.internal.ads;

public class ue_2 {
    public p9_2 p;
    public app.ads.SessionNode m;
    public fe_2.Executors h = new fe_2.Executors();
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// an ad loader (se_2) and what it is built with (it loads nothing).
package com.google.android.gms.internal.ads;

public class se_2 {
    public final com.google.android.gms.internal.ads.x8_2 params;
    public final android.content.Context context;
    public final String adUnitId;
    public final app.ads.StandardAdBuilder builder;
    public final app.ads.LoadEventListener listener;
    public final com.google.android.gms.internal.ads.zzbbx info;

    public se_2(com.google.android.gms.internal.ads.x8_2 params, android.content.Context context, String adUnitId, app.ads.StandardAdBuilder builder, app.ads.LoadEventListener listener, com.google.android.gms.internal.ads.zzbbx info) {
        this.params = params;
        this.context = context;
        this.adUnitId = adUnitId;
        this.builder = builder;
        this.listener = listener;
        this.info = info;
    }

    public fe_2.Executors h = new fe_2.Executors();
}

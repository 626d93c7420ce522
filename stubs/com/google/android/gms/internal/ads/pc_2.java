// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the offline signal upload (event logger, context, version info).
package com.google.android.gms.internal.ads;

public class pc_2 {
    public app.ads.ClearcutEventLogger a;
    public android.content.Context b;
    public zzbbx d;
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's web view ad renderer (g9_2) and what it is built with; it renders nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class g9_2 {
    public final Context context;

    public g9_2(Context context, zzbbx info, bc_2 parts, qc_2 engines, app.ads.WebViewPool webViews,
            app.ads.TaskExecutor executor, q6_2 signals, app.ads.AdClickTracker clicks) {
        this.context = context;
    }
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's web view ad renderer (g9_2) and what it is built with; it renders nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class g9_2 {
    public final Context context;

    public g9_2(Context context, zzbbx info, bc_2 parts, qc_2 engines, app.ads.WebViewPool webViews,
            app.ads.TaskExecutor executor, q6_2 signals, app.ads.AdClickTracker clicks) {
        this.context = context;
        this.h = context;
    }

    public final Context h;
    public final Adapters j = new Adapters();
    public final AdapterFinder k = new AdapterFinder();

    public static class Adapters {
        public final java.util.concurrent.atomic.AtomicReference<Object> b = new java.util.concurrent.atomic.AtomicReference<>();
    }

    public static class AdapterFinder {
        public app.ads.AdapterBinding a(String className, org.json.JSONObject options) {
            return null;
        }
    }
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a native ad (xa_2) and the parts it is built with, h its click listeners; the stand-in shows and
// tracks nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

import org.json.JSONObject;

import app.ads.AdViewProvider;
import app.ads.ClickTracker;
import app.ads.ImpressionTracker;
import app.ads.JsCommandDispatcher;
import app.ads.LoadMetrics;
import app.ads.NativeAdConfig;
import app.ads.NativeAdHandler;
import app.ads.ViewRenderer;
import app.time.TimeSource;

public class xa_2 {
    public final Context context;
    public final JSONObject json;
    public final fa_2<app.ads.AdClickListener> h = new fa_2<>(java.util.Collections.emptySet());

    public xa_2(Context context, NativeAdConfig config, JSONObject json, AdViewProvider viewProvider, NativeAdHandler handler,
            no nativeAd, ImpressionTracker impressionTracker, ClickTracker clickTracker, jf_2 adConfiguration, zzbbx info,
            LoadMetrics metrics, k9_2 tracker, ViewRenderer renderer, TimeSource clock, la_2 events,
            JsCommandDispatcher commands) {
        this.context = context;
        this.json = json;
    }
}

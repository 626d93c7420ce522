// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's client (ads.internal.a_2) over a context and its settings (it makes no request).
package com.google.android.gms.ads.internal;

import android.content.Context;

public class a_2 {
    public final Context context;
    public final app.ads.AdClientSettings settings;

    public a_2(Context context, app.ads.AdClientSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}

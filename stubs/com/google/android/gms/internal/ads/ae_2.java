// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the native ad loader (ae_2) and what it is built with (it loads nothing).
package com.google.android.gms.internal.ads;

public class ae_2 extends ay {
    public final android.content.Context context;
    public final app.ads.AdRequestConfig config;

    public ae_2(android.content.Context context, x8_2 params, app.ads.AdRequestConfig config,
            app.ads.AdListenerSnapshot listeners, zx listener) {
        this.context = context;
        this.config = config;
    }
}

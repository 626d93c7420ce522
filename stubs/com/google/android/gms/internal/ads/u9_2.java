// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a merged SDK class that holds the one value it was built with (i), e.g. the mediation adapter's remote listener;
// as app.ads.AdViewBroadcaster's action it tells a listener the ad loaded in the context it holds.
package com.google.android.gms.internal.ads;

public class u9_2 implements fa_2.Action<app.ads.AdViewEventListener> {
    public final Object i;

    public u9_2(Object value) {
        this.i = value;
    }

    @Override
    public void a(app.ads.AdViewEventListener listener) {
        listener.onAdLoaded((android.content.Context) i);
    }
}

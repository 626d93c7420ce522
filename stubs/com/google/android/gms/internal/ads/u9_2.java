// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a merged SDK class that holds the one value it was built with (i), e.g. the mediation adapter's remote listener;
// as a listener set's action it tells an ad view listener the ad loaded in the context it holds,
// or a signal listener of the failure it holds.
package com.google.android.gms.internal.ads;

@SuppressWarnings("rawtypes")
public class u9_2 implements fa_2.Action, qi_2<Object> {
    public final Object i;

    public u9_2(Object value) {
        this.i = value;
    }

    @Override
    public void a(Object listener) {
        if (listener instanceof app.ads.AdViewEventListener) {
            ((app.ads.AdViewEventListener) listener).onAdLoaded((android.content.Context) i);
        } else if (listener instanceof app.ads.SignalListener2) {
            ((app.ads.SignalListener2) listener).onEvent((app.ads.AdException) i);
        }
    }

    /** As the delayed impression's callback: the load result came, so the impression is reported. */
    @Override
    public void onSuccess(Object result) {
        ((app.ads.ImpressionTimeoutListener) i).listener.onAdImpression();
    }

    @Override
    public void v(Throwable error) {
    }
}

// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the fallback of one config step: a failure becomes an empty result, so later steps run.
package app.ads;

public class FailureFallback implements com.google.android.gms.internal.ads.fi_2 {
    public FailureFallback(com.google.android.gms.internal.ads.qi_2 callback) {
    }

    @Override
    public AsyncResult a(Object input) {
        return com.google.android.gms.internal.ads.pi_2.q(null);
    }
}

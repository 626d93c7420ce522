// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the end of a config chain (for its loader and callback), told the chain's outcome.
package app.ads;

public class ChainCompletion<T> implements com.google.android.gms.internal.ads.qi_2<T> {
    public ChainCompletion(AdConfigLoader loader, com.google.android.gms.internal.ads.qi_2 callback) {
    }

    @Override
    public void v(Throwable error) {
    }

    @Override
    public void onSuccess(T result) {
    }
}

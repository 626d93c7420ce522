// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: one config step: goes on with its item.
package app.ads;

public class NextConfigStep implements com.google.android.gms.internal.ads.fi_2 {
    private final ObservableFuture item;

    public NextConfigStep(AdConfigLoader loader, com.google.android.gms.internal.ads.qi_2 callback, ObservableFuture item) {
        this.item = item;
    }

    @Override
    public AsyncResult a(Object input) {
        return AsyncResult.of(item);
    }
}

// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: one stage of a task chain over a future (not app.ads2.AdSettings2, the app's ad settings).
package app.ads;

public class AdSettings2 {
    public AdSettings2(TaskChain chain, Object input, Object stage, java.util.List<?> stages,
            com.google.common.util.concurrent.ListenableFuture<?> future) {
    }
}

// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/dispatch/DispatchTask uses: the notifier of a loaded publisher ad view (its listeners, loaded ad and context); not the tree's app.ads.AdLoader interface.
package app.dispatch;

public class AdLoader {
    public app.ads.NativeAdListeners listeners = new app.ads.NativeAdListeners();
    public app.ads.ValueSupplier<com.google.android.gms.internal.ads.jy> loadedAd;
    public android.content.Context context;
}

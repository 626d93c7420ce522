// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: what an app.ads.AdPresenter is built from.
package app.ads;

public class AdPresenterBuilder {
    public AdSignal adSignal;
    public com.google.android.gms.internal.ads.jf_2 adGenerator;
    public AdViewBroadcaster adListener;
    public AdLoadedNotifier adLoader;
    public AdSetting adSetting;
    public AdCloser adCloser;
    public com.google.android.gms.internal.ads.ba_2 adFactory;

    /** The ad component graph builds it from its values (adFormat ... adBundle); it keeps none of them. */
    public AdPresenterBuilder(Object... parts) {
    }
}

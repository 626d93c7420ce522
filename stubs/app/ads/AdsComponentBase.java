// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad component interface that AdsComponent implements (dagger's generated component base).
package app.ads;

public abstract class AdsComponentBase {
    public abstract SignalCollector signals();

    public abstract AdSource adSource();

    public abstract AdFormat adFormat();

    public abstract PingResult pingResult();

    public abstract AdManager adManager();

    public abstract com.google.android.gms.internal.ads.ud_2 createAdController();

    public abstract AdPresenter createAdPresenter();

    public abstract AdSenderConfig adSenderConfig();

    public abstract AdBundleLoader adBundleLoader();

    public abstract AdRequest adRequest();

    public abstract com.google.android.gms.internal.ads.vb_2 createAdLoader();

    public abstract AdSender adSender();

    public abstract com.google.android.gms.internal.ads.qd_2 adSenderSettings();

    public abstract AdSession createAdSession();
}

package ads;

import app.ads2.AdManager;
import adcore.AdSettings;

import adunits.AdLoader;
import adunits.AdRenderer;
import adunits.BannerAd;
import adunits.InterstitialAd;

import assets.AdAssets;

/**
 * Builds a new AppAdManager on each get call and passes every unit provider through jj.c_2.a.
 */
public final class AppAdManagerFactory implements gk.a_2 {
    public final gk.a_2<InterstitialAd> admobProvider;
    public final gk.a_2<AdAssets> assetsProvider;
    public final gk.a_2<AdSettings> adSettingsProvider;

    public final gk.a_2<AdRenderer> applovinProvider;
    public final gk.a_2<AdLoader> chartboostProvider;
    public final gk.a_2<BannerAd> mopubProvider;
    public final gk.a_2<AdRenderer> unityProvider;
    public final gk.a_2<AdRenderer> vungleProvider;

    /**
     * Parameter order fixes the mapping: the fifth, sixth and seventh providers become nativeAd,
     * nativeAdExit and nativeAdBanner.
     */
    public AppAdManagerFactory(
            gk.a_2<AdAssets> provider,
            gk.a_2<InterstitialAd> provider2,
            gk.a_2<AdLoader> provider3,
            gk.a_2<BannerAd> provider4,
            gk.a_2<AdRenderer> provider5,
            gk.a_2<AdRenderer> provider6,
            gk.a_2<AdRenderer> provider7,
            gk.a_2<AdSettings> provider11) {
        this.assetsProvider = provider;
        this.admobProvider = provider2;
        this.chartboostProvider = provider3;
        this.mopubProvider = provider4;
        this.unityProvider = provider5;
        this.vungleProvider = provider6;
        this.applovinProvider = provider7;
        this.adSettingsProvider = provider11;
    }

    @Override
    public Object get() {
        AdAssets assets = this.assetsProvider.get();
        AdManager manager = new AppAdManager(assets);
        // Mapping by field: admob feeds interstitial, chartboost feeds rewarded, mopub feeds
        // banner, and unity, vungle and applovin feed the three native units.
        manager.interstitial = jj.c_2.a(this.admobProvider);
        manager.rewarded = jj.c_2.a(this.chartboostProvider);
        manager.banner = jj.c_2.a(this.mopubProvider);
        manager.nativeAd = jj.c_2.a(this.unityProvider);
        manager.nativeAdExit = jj.c_2.a(this.vungleProvider);
        manager.nativeAdBanner = jj.c_2.a(this.applovinProvider);
        manager.adSettings = jj.c_2.a(this.adSettingsProvider);
        return manager;
    }
}

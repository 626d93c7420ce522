/*
 * Builds a new AppAdManager on each get() call. The asset source is taken directly from its
 * provider, and every other dependency is handed to the manager as a provider wrapped by jj.c_2.a:
 * one each for the six ad units and one for the ad settings. The manager resolves these unit
 * objects itself when it loads or tears down ads.
 */
package ads;

import app.ads2.AdManager;
import app.ads2.AdSettings;

import adunits.AdLoader;
import adunits.AdRenderer;
import adunits.BannerAd;
import adunits.InterstitialAd;

import v8.AssetsSource;

public final class AppAdManagerFactory implements javax.inject.Provider {
    /**
     * Each provider feeds the manager field it is assigned to in get(), whatever its name:
     * admobProvider supplies interstitial, chartboostProvider rewarded, mopubProvider banner, and
     * unity, vungle and applovin supply the three native slots.
     */
    public final javax.inject.Provider<InterstitialAd> admobProvider;
    public final javax.inject.Provider<AssetsSource> assetsProvider;
    public final javax.inject.Provider<AdSettings> adSettingsProvider;

    public final javax.inject.Provider<AdRenderer> applovinProvider;
    public final javax.inject.Provider<AdLoader> chartboostProvider;
    public final javax.inject.Provider<BannerAd> mopubProvider;
    public final javax.inject.Provider<AdRenderer> unityProvider;
    public final javax.inject.Provider<AdRenderer> vungleProvider;

    public AppAdManagerFactory(
            javax.inject.Provider<AssetsSource> provider,
            javax.inject.Provider<InterstitialAd> provider2,
            javax.inject.Provider<AdLoader> provider3,
            javax.inject.Provider<BannerAd> provider4,
            javax.inject.Provider<AdRenderer> provider5,
            javax.inject.Provider<AdRenderer> provider6,
            javax.inject.Provider<AdRenderer> provider7,
            javax.inject.Provider<AdSettings> provider11) {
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
        // Assets are resolved at once because AppAdManager takes the source in its constructor,
        // while the unit providers are passed on unresolved.
        AssetsSource assets = this.assetsProvider.get();
        AdManager manager = new AppAdManager(assets);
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

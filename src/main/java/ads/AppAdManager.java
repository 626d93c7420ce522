/*
 * Manages ad networks and ad units on top of AdManager. loadAds stores the ad config and starts an
 * adapter for each network named in it. initialize tears down those adapters and the unit ads.
 * destroy loads each unit whose id list is non-empty. The config field decides which units are
 * touched, the three adapter fields record which networks were started, and the loaded flag
 * returned by isEnabled shows whether loadAds has completed since the last teardown. Unit objects
 * come from the providers inherited from AdManager, which AppAdManagerFactory sets.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import admob.adapter.AdmobAdapterProvider;

import app.ads2.AdManager;
import app.ads2.AdAdapterFactory;
import app.ads2.AdSettings;
import app.ads2.AdSettings2;

import adunits.AdLoader;
import adunits.BannerAd;
import adunits.InterstitialAd;

import v8.AssetsSource;

import app.chartboost.ChartboostAdapter;

import com.mopub.common.MoPub;

import java.util.HashMap;

import app.ads3.AdsController;

import t9.m_2;

public class AppAdManager extends AdManager {

    /**
     * Replaced by loadAds; until then this default instance decides which units initialize and
     * destroy touch.
     */
    public AdSettings2 config = new AdSettings2(null, null, null, null, null, null, 63);

    public final AssetsSource assets;

    public AdmobAdapterProvider admobAd;
    public ChartboostAdapter chartboostAd;
    public AdsController mopubAd;

    public boolean loaded = false;

    public AppAdManager(AssetsSource assets) {
        m_2.e(assets, "assets");
        this.assets = assets;
    }

    @Override
    public void initialize(Activity activity) {
        ChartboostAdapter chartboostAdapter = this.chartboostAd;
        AdAdapterFactory admobNetwork = this.admobAd;
        // AdMob is switched off by clearing its enabled flag and MoPub through MoPub.onDestroy;
        // each step is skipped when that network was never started.
        if (admobNetwork != null) {
            admobNetwork.enabled = false;
        }
        AdsController mopub = this.mopubAd;
        if (mopub != null) {
            MoPub.onDestroy(activity);
        }
        AdSettings2 config = this.config;
        // A unit's ad is destroyed only when the config has ids for it; native ids cover both the
        // main and the exit native ad.
        if (!config.interstitialIds.isEmpty()) {
            this.getInterstitial().get().ad.destroy();
        }
        if (!config.rewardedIds.isEmpty()) {
            this.getRewarded().get().ad.destroy();
        }
        if (!config.bannerIds.isEmpty()) {
            this.getBanner().get().ad.destroy();
        }
        if (!config.nativeIds.isEmpty()) {
            this.getNativeAd().get().ad.destroy();
            this.getNativeAdExit().get().ad.destroy();
        }
        if (!config.nativeBannerIds.isEmpty()) {
            this.getNativeAdBanner().get().ad.destroy();
        }
        // Clearing the adapters and the flag makes isEnabled report false until loadAds runs
        // again.
        this.chartboostAd = null;
        this.admobAd = null;
        this.mopubAd = null;
        this.loaded = false;
    }

    @Override
    public boolean isEnabled() {
        return this.loaded;
    }

    @Override
    public void loadAds(Context context, AdSettings2 config) {
        // Returns before touching config or any adapter when the settings are not personalized, so
        // loaded keeps its previous value.
        if (!((AdSettings) getAdSettings().get()).isPersonalized()) {
            return;
        }
        this.config = config;
        // The asset key values are read once, and the same map is handed to every adapter started
        // below.
        HashMap<String, String> adKeys = this.assets.getAllValues();
        if (config.networks.contains("admob")) {
            AdmobAdapterProvider admobAdapter = new AdmobAdapterProvider();
            this.admobAd = admobAdapter;
            // AdMob and Chartboost get the application context, while MoPub below gets the context
            // exactly as passed in.
            Context applicationContext = context.getApplicationContext();
            m_2.d(applicationContext, "context.applicationContext");
            Object settings = getAdSettings().get();
            m_2.d(settings, "adSettings.get()");
            AdAdapterFactory.start(admobAdapter, applicationContext, (AdSettings) settings, adKeys, config, this, false, 32, null);
        }
        if (config.networks.contains("chartboost")) {
            ChartboostAdapter chartboostAdapter = new ChartboostAdapter();
            this.chartboostAd = chartboostAdapter;
            Context applicationContext2 = context.getApplicationContext();
            m_2.d(applicationContext2, "context.applicationContext");
            Object settings = getAdSettings().get();
            m_2.d(settings, "adSettings.get()");
            AdAdapterFactory.start(chartboostAdapter, applicationContext2, (AdSettings) settings, adKeys, config, this, false, 32, null);
        }
        if (config.networks.contains("mopub")) {
            AdsController adsController = new AdsController(false, 1);
            this.mopubAd = adsController;
            Object settings = getAdSettings().get();
            m_2.d(settings, "adSettings.get()");
            AdAdapterFactory.start(adsController, context, (AdSettings) settings, adKeys, config, this, false, 32, null);
        }
        // Set even when the network list names none of the three networks, so isEnabled becomes
        // true whenever the personalization check passes.
        this.loaded = true;
    }

    @Override
    public void onResume(Activity activity) {
        AdsController mopub = this.mopubAd;
        if (mopub != null) {
            MoPub.onPause(activity);
        }
    }

    @Override
    public void onPause(Activity activity) {
        AdsController mopub = this.mopubAd;
        if (mopub != null) {
            MoPub.onResume(activity);
        }
    }

    @Override
    public void destroy() {
        // Uses the same id checks as initialize but loads units instead of destroying them.
        // Interstitial, rewarded and banner units load only when their own settings report
        // personalized, while the native units load whenever their ids are present.
        AdSettings2 config = this.config;
        if (!config.interstitialIds.isEmpty()) {
            InterstitialAd interstitial = this.getInterstitial().get();
            if (interstitial.settings.isPersonalized()) {
                interstitial.ad.load(interstitial.settings);
            }
        }
        if (!config.rewardedIds.isEmpty()) {
            AdLoader rewarded = this.getRewarded().get();
            if (rewarded.settings.isPersonalized()) {
                rewarded.ad.load(rewarded.settings);
            }
        }
        if (!config.bannerIds.isEmpty()) {
            BannerAd banner = this.getBanner().get();
            if (banner.settings.isPersonalized()) {
                banner.ad.load(banner.settings);
            }
        }
        if (!config.nativeIds.isEmpty()) {
            this.getNativeAd().get().load();
            this.getNativeAdExit().get().load();
        }
        if (!config.nativeBannerIds.isEmpty()) {
            this.getNativeAdBanner().get().load();
        }
    }
}

package app.ads2;

import android.app.Activity;
import android.content.Context;

import adunits.AdLoader;
import adunits.AdRenderer;
import adunits.BannerAd;
import adunits.InterstitialAd;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the providers of the ad formats and the ad settings.
 */
public abstract class AdManager {

    public Provider<AdSettings> adSettings;
    public Provider<InterstitialAd> interstitial;
    public Provider<BannerAd> banner;
    public Provider<AdRenderer> nativeAd;
    public Provider<AdRenderer> nativeAdBanner;
    public Provider<AdRenderer> nativeAdExit;
    public Provider<AdLoader> rewarded;

    /**
     * Subclasses set up their ad formats here for the given activity.
     */
    public abstract void initialize(Activity activity);

    public final Provider<AdSettings> getAdSettings() {
        Provider<AdSettings> adSettings = this.adSettings;
        if (adSettings != null) {
            return adSettings;
        }
        // This call throws, so the following throw null is never reached; it only ends the method
        // for the compiler.
        Intrinsics.throwUninitializedProperty("adSettings");
        throw null;
    }

    public final Provider<BannerAd> getBanner() {
        Provider<BannerAd> bannerAd = this.banner;
        if (bannerAd != null) {
            return bannerAd;
        }
        Intrinsics.throwUninitializedProperty("banner");
        throw null;
    }

    public abstract boolean isEnabled();

    public final Provider<InterstitialAd> getInterstitial() {
        Provider<InterstitialAd> interstitial = this.interstitial;
        if (interstitial != null) {
            return interstitial;
        }
        Intrinsics.throwUninitializedProperty("interstitial");
        throw null;
    }

    public final Provider<AdRenderer> getNativeAd() {
        Provider<AdRenderer> nativeRenderer = this.nativeAd;
        if (nativeRenderer != null) {
            return nativeRenderer;
        }
        Intrinsics.throwUninitializedProperty("nativeAd");
        throw null;
    }

    public final Provider<AdRenderer> getNativeAdBanner() {
        Provider<AdRenderer> nativeAdBanner = this.nativeAdBanner;
        if (nativeAdBanner != null) {
            return nativeAdBanner;
        }
        Intrinsics.throwUninitializedProperty("nativeAdBanner");
        throw null;
    }

    public final Provider<AdRenderer> getNativeAdExit() {
        Provider<AdRenderer> nativeAdExit = this.nativeAdExit;
        if (nativeAdExit != null) {
            return nativeAdExit;
        }
        Intrinsics.throwUninitializedProperty("nativeAdExit");
        throw null;
    }

    public final Provider<AdLoader> getRewarded() {
        Provider<AdLoader> rewarded = this.rewarded;
        if (rewarded != null) {
            return rewarded;
        }
        Intrinsics.throwUninitializedProperty("rewarded");
        throw null;
    }

    /**
     * Starts loading ads using the given second settings object.
     */
    public abstract void loadAds(Context context, AdSettings2 settings2);

    public abstract void destroy();

    /**
     * No-op by default; subclasses override to react to the activity lifecycle.
     */
    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }
}

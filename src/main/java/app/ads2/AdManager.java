/*
 * Abstract base for an ad controller that keeps one provider per ad format, plus the ad settings,
 * in public fields. Subclasses supply initialize, isEnabled, loadAds and destroy, and may override
 * the resume and pause hooks. Each getter returns its field, or throws if that field was never
 * assigned, so every field must be set before its getter runs.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import adunits.AdLoader;
import adunits.AdRenderer;
import adunits.BannerAd;
import adunits.InterstitialAd;
import gj.a_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the providers of the ad formats and the ad settings.
 */
public abstract class AdManager {

    /**
     * Public and null until assigned; each field must be set before its getter is called, or that
     * getter throws.
     */
    public a_2<AdSettings> adSettings;
    public a_2<InterstitialAd> interstitial;
    public a_2<BannerAd> banner;
    public a_2<AdRenderer> nativeAd;
    public a_2<AdRenderer> nativeAdBanner;
    public a_2<AdRenderer> nativeAdExit;
    public a_2<AdLoader> rewarded;

    public abstract void initialize(Activity activity);

    public final a_2<AdSettings> getAdSettings() {
        a_2<AdSettings> adSettings = this.adSettings;
        if (adSettings != null) {
            return adSettings;
        }
        // throwUninitializedProperty always throws, so the following throw null is never reached
        // and exists only so the compiler sees the method end.
        Intrinsics.throwUninitializedProperty("adSettings");
        throw null;
    }

    public final a_2<BannerAd> getBanner() {
        a_2<BannerAd> bannerAd = this.banner;
        if (bannerAd != null) {
            return bannerAd;
        }
        Intrinsics.throwUninitializedProperty("banner");
        throw null;
    }

    public abstract boolean isEnabled();

    public final a_2<InterstitialAd> getInterstitial() {
        a_2<InterstitialAd> interstitial = this.interstitial;
        if (interstitial != null) {
            return interstitial;
        }
        Intrinsics.throwUninitializedProperty("interstitial");
        throw null;
    }

    public final a_2<AdRenderer> getNativeAd() {
        a_2<AdRenderer> nativeRenderer = this.nativeAd;
        if (nativeRenderer != null) {
            return nativeRenderer;
        }
        Intrinsics.throwUninitializedProperty("nativeAd");
        throw null;
    }

    public final a_2<AdRenderer> getNativeAdBanner() {
        a_2<AdRenderer> nativeAdBanner = this.nativeAdBanner;
        if (nativeAdBanner != null) {
            return nativeAdBanner;
        }
        Intrinsics.throwUninitializedProperty("nativeAdBanner");
        throw null;
    }

    public final a_2<AdRenderer> getNativeAdExit() {
        a_2<AdRenderer> nativeAdExit = this.nativeAdExit;
        if (nativeAdExit != null) {
            return nativeAdExit;
        }
        Intrinsics.throwUninitializedProperty("nativeAdExit");
        throw null;
    }

    public final a_2<AdLoader> getRewarded() {
        a_2<AdLoader> rewarded = this.rewarded;
        if (rewarded != null) {
            return rewarded;
        }
        Intrinsics.throwUninitializedProperty("rewarded");
        throw null;
    }

    public abstract void loadAds(Context context, AdSettings2 settings2);

    public abstract void destroy();

    /**
     * Lifecycle hooks that do nothing by default; subclasses override them to react when the
     * activity resumes or pauses.
     */
    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }
}

package app.ads2;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import adunits.AdSlot;
import logging.Logger2;

/**
 * The base of an ad network (admob, chartboost, mopub; AdLoadTask's owner): it starts its SDK and
 * makes the ad sources of each format; start adds them to the ad manager's units whose source lists
 * name the network.
 */
public abstract class AdAdapterFactory {

    /** Cleared when the ad manager tears the network down. */
    public boolean enabled = true;

    /** Set once the SDK has been started with the ad assets. */
    public boolean assetsLoaded;

    /** The network's name as the config's source lists give it. */
    public abstract String getName();

    /** Starts the network's SDK with the app's ad assets (app ids, keys). */
    public abstract void initialize(Context context, HashMap<String, String> assets);

    /** True when the SDK must finish starting before its ads can load. */
    public boolean requiresInitialization() {
        return false;
    }

    public abstract AdSource createBanner(Context context, AdInfo adInfo, AdInfo mrecAdInfo);

    public abstract AdSource createInterstitial(Context context, AdInfo adInfo);

    public abstract AdSource createNative(Context context, AdInfo adInfo);

    public abstract AdSource createNativeBanner(Context context, AdInfo adInfo);

    public abstract AdSource createRewarded(Context context, AdInfo adInfo);

    /**
     * start with its defaults: bit 5 of mask leaves waitAdLoaded false.
     */
    public static void start(AdAdapterFactory network, Context context, AdSettings settings,
            HashMap<String, String> assets, AdSettings2 config, AdManager manager, boolean waitAdLoaded,
            int mask, Object marker) {
        if ((mask & 32) != 0) {
            waitAdLoaded = false;
        }
        network.start(context, settings, assets, config, manager, waitAdLoaded);
    }

    /**
     * What AdLoadTask runs: starts the SDK on the first run (and again when waitAdLoaded is set),
     * then adds this network's sources to the ad manager's units.
     */
    public final void start(Context context, AdSettings settings, HashMap<String, String> assets,
            AdSettings2 config, AdManager manager, boolean waitAdLoaded) {
        this.enabled = true;
        if (!assetsLoaded || waitAdLoaded) {
            loadAssets(context, assets);
        }
        loadAds(context, config, assets, manager);
    }

    /** Starts the network's SDK with the ad assets. */
    public final void loadAssets(Context context, HashMap<String, String> assets) {
        initialize(context, assets);
        this.assetsLoaded = true;
    }

    /**
     * Adds one source of this network to each unit whose source list names it, and puts each
     * unit's sources in the order of its list.
     */
    public final void loadAds(Context context, AdSettings2 config, HashMap<String, String> assets, AdManager manager) {
        String name = getName();
        if (config.bannerIds.contains(name)) {
            add(manager.getBanner().get().ad, config.bannerIds,
                    createBanner(context, new DefaultAdInfo(context, assets, name, AdType.Banner), null));
        }
        if (config.interstitialIds.contains(name)) {
            add(manager.getInterstitial().get().ad, config.interstitialIds,
                    createInterstitial(context, new DefaultAdInfo(context, assets, name, AdType.Interstitial)));
        }
        if (config.rewardedIds.contains(name)) {
            add(manager.getRewarded().get().ad, config.rewardedIds,
                    createRewarded(context, new DefaultAdInfo(context, assets, name, AdType.Reward)));
        }
        if (config.nativeIds.contains(name)) {
            add(manager.getNativeAd().get().ad, config.nativeIds,
                    createNative(context, new DefaultAdInfo(context, assets, name, AdType.Native)));
            add(manager.getNativeAdExit().get().ad, config.nativeIds,
                    createNative(context, new DefaultAdInfo(context, assets, name, AdType.NativeExit)));
        }
        if (config.nativeBannerIds.contains(name)) {
            add(manager.getNativeAdBanner().get().ad, config.nativeBannerIds,
                    createNativeBanner(context, new DefaultAdInfo(context, assets, name, AdType.NativeBanner)));
        }
    }

    private static void add(AdSlot slot, List<String> order, AdSource source) {
        Logger2.log("Ad source added: " + source.getAdInfo().getNetworkName() + " " + source.getAdInfo().getAdType());
        slot.sources.addAdSource(source);
        slot.sources.setAllowedSources(order);
    }
}

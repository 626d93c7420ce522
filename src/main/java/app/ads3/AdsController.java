/*
 * Wraps the MoPub SDK as an ad-network factory that the app's ad layer uses to build banner,
 * interstitial, native, native-banner and rewarded sources. The constructor fixes testMode once,
 * but only createNative passes it on, while the other factory methods pass literal flags.
 * initialize must run before the SDK-backed sources can load. It reads the app ID from the asset
 * map, starts the SDK with logging off, and registers a DispatchListener bound to this controller.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;

import java.util.HashMap;
import java.util.Objects;

import app.ads2.AdInfo;
import app.ads2.AdAdapterFactory;
import app.ads2.AdSource;

import app.listener.DispatchListener;

/**
 * MoPub SDK wrapper for ad management.
 */
public final class AdsController extends AdAdapterFactory {

    /**
     * Decided in the constructor and never changed afterwards, so every native source built by
     * this factory shares the same value.
     */
    public final boolean testMode;

    @Override
    public AdSource createBanner(Context context, AdInfo primaryFactory,  AdInfo fallbackFactory) {
        // Banner and interstitial sources always get false here; only createNative
        // passes this.testMode.
        return new MoPubBannerAdapter(context.getApplicationContext(),
                primaryFactory, fallbackFactory, false);
    }

    @Override
    public AdSource createInterstitial(Context context, AdInfo factory) {
        return new MoPubInterstitialAdapter(context, factory, false);
    }

    @Override
    public AdSource createNative(Context context, AdInfo factory) {
        return new NativeAdProvider(context.getApplicationContext(), factory, this.testMode, false);
    }

    @Override
    public AdSource createNativeBanner(Context context, AdInfo factory) {
        // Passes true as the third argument no matter what this.testMode holds.
        return new NativeAdProvider(context.getApplicationContext(), factory, true, false);
    }

    @Override
    public AdSource createRewarded(Context context, AdInfo factory) {
        return new RewardedAdProvider(context.getApplicationContext(), factory, false);
    }

    // Bit 0 of the mask makes testMode fall back to its default value true
    public AdsController(boolean testMode, int mask) {
        // For example, mask 3 has bit 0 set, so testMode becomes true even if false was passed.
        // Mask 2 has bit 0 clear, so the passed value is kept.
        this.testMode = (mask & 1) != 0 ? true : testMode;
    }

    private static final String MOPUB_NETWORK_NAME = "mopub";

    @Override
    public void initialize(Context context, HashMap<String, String> assets) {

        String appId;

        // A null assets map throws here. A missing "mopub_app_id" key gives null, which the next
        // line turns into a NullPointerException before the SDK is touched.
        appId = assets.get("mopub_app_id");
        Objects.requireNonNull(appId);

        SdkConfiguration configuration =
            new SdkConfiguration.Builder(appId)
                        .withLogLevel(MoPubLog.LogLevel.NONE)
                        .withLegitimateInterestAllowed(true)
                        .build();

        // The context must be an Activity, or the cast throws ClassCastException. The SDK is
        // started before onCreate is forwarded, so the lifecycle call reaches an SDK that has
        // already been told to initialize.
        MoPub.initializeSdk((Activity) context, configuration, new DispatchListener(this));
        MoPub.onCreate((Activity) context);
    }

    @Override
    public boolean requiresInitialization() {
        // Returning true tells the caller that initialize has to be called for this network.
        return true;
    }

    @Override
    public String getName() {
        return MOPUB_NETWORK_NAME;
    }
}

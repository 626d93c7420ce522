/*
 * Holds one MoPubInterstitial for a single ad unit, created as soon as the adapter is constructed,
 * so the constructor needs an Activity context. The method names are crossed: show() fetches an
 * ad, while load() displays one if it is ready and otherwise falls back to show() to fetch. When
 * show() runs before the SDK is initialized it only sets loadPending, and a later onReset repeats
 * it. The listener logs SDK events, and on dismissal it preloads the next ad. release destroys the
 * SDK object and nulls it, after which every method returns without acting. load ignores its
 * container, callback and parameters, so no results reach the caller.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.Map;
import java.util.Objects;

import app.ads2.AdEventListener;
import app.ads2.AdInfo;
import app.ads2.AdSource;

import logging.Logger2;

public final class MoPubInterstitialAdapter extends AdSource {

    /**
     * Set when show() runs before the SDK is initialized. onReset then retries the load once.
     */
    public boolean loadPending;
    public final AdInfo factory;
    public final boolean testMode;
    /**
     * Non-null from construction until release(). Every method checks it before touching the SDK.
     */
    public MoPubInterstitial interstitial;

    public final class InterstitialListener implements MoPubInterstitial.InterstitialAdListener {
        @Override
        public void onInterstitialLoaded(MoPubInterstitial i) {
            Logger2.debug("MoPub Inter Ad loaded");
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial i, MoPubErrorCode error) {
            Logger2.error("MoPub Inter fail " + error);
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial i) {
            Logger2.debug("MoPub Inter Ad displayed");
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial i) {
            Logger2.debug("MoPub Inter Ad clicked");
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial i) {
            // Each dismissal preloads the next ad. After release() interstitial is null, so
            // nothing loads.
            MoPubInterstitial current = MoPubInterstitialAdapter.this.interstitial;
            if (current != null) {
                current.load();
            }
        }
    }

    @Override
    public AdInfo getAdInfo() {
        return factory;
    }

    @Override
    public boolean isReady() {
        // False once released, and false while the SDK has not finished fetching an ad.
        return interstitial != null && interstitial.isReady();
    }

    @Override
    public void release() {
        // Cleared so a later onReset cannot start a fetch on a released adapter.
        loadPending = false;
        if (interstitial != null) {
            // The listener is detached before destroy, so a dismissal during teardown cannot call
            // load on the SDK object.
            interstitial.setInterstitialAdListener(null);
        }
        if (interstitial != null) {
            interstitial.destroy();
        }
        interstitial = null;
        Logger2.debug("MoPub Inter Ad destroyed");
    }

    @Override
    public void show() {
        // After release() loading does nothing.
        if (interstitial == null) return;
        if (!MoPub.isSdkInitialized()) {
            loadPending = true;
            return;
        }
        if (interstitial != null) {
            // Starts a fetch. The ad is displayed only by a later load() call made once isReady is
            // true.
            interstitial.load();
        }
    }

    @Override
    public void load(
        Object container,
        AdEventListener callback,
        Map<String, ? extends Object> parameters
    ) {
        if (interstitial == null) {
            return;
        }
        if (interstitial != null && interstitial.isReady()) {
            // A ready ad is displayed at once. The dismissal callback then fetches the next one.
            interstitial.show();
        } else {
            // Not ready yet, so this call only starts a fetch, or marks it pending if the SDK is
            // not initialized. Nothing is displayed this time.
            show();
        }
    }

    @Override
    public void onReset() {
        if (loadPending) {
            // Cleared before show() so that a still-uninitialized SDK can set it again.
            loadPending = false;
            show();
        }
    }

    public MoPubInterstitialAdapter(Context context, AdInfo factory, boolean testMode) {
        this.factory = factory;
        this.testMode = testMode;
        context.getApplicationContext();
        factory.getDeviceId();
        // Outside test mode the ad unit ID must not be null.
        String adUnitId = testMode ? TEST_ID : Objects.requireNonNull(factory.getAdUnitId());
        // The cast throws ClassCastException unless an Activity was passed. In test mode the fixed
        // test unit replaces the factory's ID.
        interstitial = new MoPubInterstitial((Activity) context, adUnitId);
        // Registered once here and only removed by release(), so one listener serves every fetch
        // and display cycle.
        interstitial.setInterstitialAdListener(new InterstitialListener());
    }

    private static final String TEST_ID = "24534e1901884e398f1253216226017e";
}

/*
 * Interstitial adapter for the fixed "Default" location. It calls the Chartboost static API and
 * keeps its own listener in the shared AdDelegateRouter. The constructor calls Chartboost.a, sends
 * log level NONE and claims the router's interstitial slot. release hands the slot back only if no
 * later adapter has taken it. load calls Chartboost.a when isReady is false. Otherwise, if the SDK
 * checks pass, it validates the location and the endpoint settings and then queues a cache
 * request.
 */
package app.chartboost;

import android.content.Context;
import android.text.TextUtils;

import app.ads2.AdInfo;
import app.ads2.AdSource;

import app.impression.WindowHelper;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.c_2;
import com.chartboost.sdk.d_2;

import console.ConsoleLog;

import settings.ImpressionError;
import settings.ImpressionSettings;

import java.util.Map;
import java.util.Objects;

import ads.cache.CacheHelper;

import logging.AppLogger;

import runtime.Preconditions;

public final class InterstitialAdapter extends AdSource {
    public final AdDelegateRouter controller;
    public final AdInfo adConfig;
    public final String location = "Default";
    /**
     * Created once per adapter, so release can compare identity against the router's slot.
     */
    private final InterstitialEventListener eventListener = new InterstitialEventListener();

    public final class InterstitialEventListener implements AdEventListener {
        @Override // app.chartboost.AdEventListener
        public void onDismissed() {
            // Each dismissal makes the same Chartboost.a call that show uses for this location.
            Chartboost.a(InterstitialAdapter.this.location);
        }

        @Override // app.chartboost.AdEventListener
        public void onFailed(String str) {
            ConsoleLog.info(Preconditions.concat("Chartboost interstitial failed ", str));
        }

        @Override // app.chartboost.AdEventListener
        public void onLoaded() {
            ConsoleLog.debug("Chartboost interstitial loaded");
        }

        @Override // app.chartboost.AdEventListener
        public void onProgress(int i) {
        }
    }

    public InterstitialAdapter(Context context, AdDelegateRouter adEventListener, AdInfo adInfo) {
        Preconditions.checkNotNullParameter(adEventListener, "delegateController");
        this.controller = adEventListener;
        this.adConfig = adInfo;
        // This is the same call show() makes, issued at construction.
        Chartboost.a("Default");
        // Each construction sends log level NONE again.
        AppLogger.LogLevel logLevel = AppLogger.LogLevel.NONE;
        c_2 logLevelCommand = new c_2(7);
        logLevelCommand.i = logLevel;
        d_2.f(logLevelCommand);
        // Replaces whatever interstitial listener another adapter registered.
        this.controller.interstitialListener = this.eventListener;
    }

    @Override // app.ads2.AdSource
    public void release() {
        // Empties the router's interstitial slot if it still holds this adapter's listener.
        if (this.controller.interstitialListener == this.eventListener) {
            this.controller.interstitialListener = null;
        }
    }

    @Override // app.ads2.AdSource
    public AdInfo getAdInfo() {
        return this.adConfig;
    }

    @Override // app.ads2.AdSource
    public boolean isReady() {
        return Chartboost.c(this.location);
    }

    @Override // app.ads2.AdSource
    public void show() {
        Chartboost.a(this.location);
    }

    @Override // app.ads2.AdSource
    public void load(Object container, app.ads2.AdEventListener callback, Map<String, ? extends Object> args) {
        Preconditions.checkNotNullParameter(container, "container");
        // When nothing is loaded, this only repeats show's cache call. Nothing is displayed and the
        // callback is not used.
        if (isReady()) {
            String location = this.location;
            // With no SDK instance, no window available or d_2.h() false, the method returns
            // without doing anything.
            d_2 sdk = d_2.E;
            int i = 4;
            if (sdk != null && WindowHelper.isAvailable() && d_2.h()) {
                Objects.requireNonNull(CacheHelper.instance);
                // An empty location posts INVALID_LOCATION to the delegate and stops.
                if (TextUtils.isEmpty(location)) {
                    AppLogger.error("Chartboost", "showInterstitial location cannot be empty");
                    sdk.z.post(sdk.t.new DelegateNotifier(4, location, ImpressionError.ErrorCode.INVALID_LOCATION, null, true, ""));
                    return;
                }
                // Showing needs at least one endpoint with interstitials enabled.
                ImpressionSettings impressionSettings = sdk.y.get();
                if ((impressionSettings.primaryEndpointEnabled && impressionSettings.primaryInterstitialEnabled) || (impressionSettings.secondaryEndpointEnabled && impressionSettings.secondaryInterstitialEnabled)) {
                    // For example, with the primary endpoint on but its interstitial off, and the
                    // secondary endpoint and its interstitial both on, the second clause holds and
                    // the request is queued on sdk.p.
                    sdk.p.execute(sdk.s.new CacheRequest(i, location, null, null));
                } else {
                    // With neither endpoint pair fully enabled, END_POINT_DISABLED is posted
                    // instead.
                    sdk.z.post(sdk.t.new DelegateNotifier(i, location, ImpressionError.ErrorCode.END_POINT_DISABLED, null, true, ""));
                }
            }
        } else {
            Chartboost.a(this.location);
        }
    }
}

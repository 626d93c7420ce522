/*
 * Rewarded-video adapter for the fixed "Quests" location. RewardedEventListener turns router
 * events into the caller's callback codes: -1 for failure, 1 for dismissal and 2 for progress. It
 * also resolves a pending loadAndWait listener on load success or failure. The constructor and
 * each load put that listener into the shared AdDelegateRouter's rewarded slot, and release clears
 * the callbacks and hands the slot back if it still holds it. When the ad is ready and the SDK
 * checks pass, load validates the location and the endpoint settings before queuing a cache
 * request.
 */
package app.chartboost;

import android.content.Context;
import android.text.TextUtils;

import app.ads2.AdInfo;

import app.impression.WindowHelper;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.c_2;
import com.chartboost.sdk.d_2;

import console.ConsoleLog;

import settings.ImpressionError;
import settings.ImpressionSettings;

import kotlin.Unit;

import java.util.Map;
import java.util.Objects;

import ads.cache.CacheHelper;

import kotlin.jvm.functions.Function1;

import logging.AppLogger;

import runtime.Preconditions;

public final class RewardedAdapter extends app.ads2.AdSource {
    public final AdInfo adData;
    public final AdDelegateRouter controller;
    public final String location;
    public final RewardedEventListener rewardedListener;
    /**
     * Set only by loadAndWait when the ad is not ready; the next load success or failure consumes
     * it and sets it to null.
     */
    public RewardedEventListener pendingListener;

    public class RewardedEventListener implements AdEventListener {
        /**
         * The caller's callback from the latest load; it is nulled after a dismissal and on
         * release.
         */
        public app.ads2.AdEventListener adCallback;

        public RewardedEventListener() {
            Preconditions.checkNotNullParameter(RewardedAdapter.this, "this$0");
        }

        @Override // app.chartboost.AdEventListener
        public void onDismissed() {
            app.ads2.AdEventListener adResultCallback = this.adCallback;
            if (adResultCallback != null) {
                adResultCallback.onEvent(1, null);
            }
            // Cleared before calling Chartboost.b, so events after a dismissal reach no callback
            // until load sets a new one.
            this.adCallback = null;
            Chartboost.b(RewardedAdapter.this.location);
        }

        @Override // app.chartboost.AdEventListener
        public void onFailed(String str) {
            ConsoleLog.info(Preconditions.concat("Chartboost rewarded failed ", str));
            // The pending waiter hears of the failure first, then the load callback gets -1 with
            // the message. Unlike on dismissal, adCallback is kept.
            RewardedEventListener rewardedEventListener = RewardedAdapter.this.pendingListener;
            if (rewardedEventListener != null) {
                rewardedEventListener.onFailed(str);
            }
            RewardedAdapter.this.pendingListener = null;
            app.ads2.AdEventListener adResultCallback = this.adCallback;
            if (adResultCallback != null) {
                adResultCallback.onEvent(-1, str);
            }
        }

        @Override // app.chartboost.AdEventListener
        public void onLoaded() {
            ConsoleLog.debug("Chartboost rewarded loaded");
            // Load success only resolves the pending waiter; the load callback is not notified.
            RewardedEventListener rewardedEventListener = RewardedAdapter.this.pendingListener;
            if (rewardedEventListener != null) {
                rewardedEventListener.onLoaded();
            }
            RewardedAdapter.this.pendingListener = null;
        }

        @Override // app.chartboost.AdEventListener
        public void onProgress(int i) {
            app.ads2.AdEventListener adResultCallback = this.adCallback;
            if (adResultCallback != null) {
                // Reward progress reaches the callback as code 2, with the count boxed as an
                // Integer.
                adResultCallback.onEvent(2, Integer.valueOf(i));
            }
        }
    }

    public RewardedAdapter(Context context, AdInfo adInfo, AdDelegateRouter adEventListener) {
        Preconditions.checkNotNullParameter(adEventListener, "delegateController");
        this.adData = adInfo;
        this.controller = adEventListener;
        this.location = "Quests";
        this.rewardedListener = new RewardedEventListener();
        // Makes at construction the same Chartboost.b call that show and loadAndWait use.
        Chartboost.b("Quests");
        AppLogger.LogLevel logLevel = AppLogger.LogLevel.NONE;
        c_2 logLevelCommand = new c_2(7);
        logLevelCommand.i = logLevel;
        d_2.f(logLevelCommand);
        // Claims the router's rewarded slot, replacing any earlier adapter's listener.
        this.controller.rewardedListener = this.rewardedListener;
    }

    @Override // app.ads2.AdSource
    public void release() {
        // Clears both callbacks, and the router slot if it still holds this adapter's listener.
        this.pendingListener = null;
        this.rewardedListener.adCallback = null;
        if (this.controller.rewardedListener == this.rewardedListener) {
            this.controller.rewardedListener = null;
        }
    }

    @Override // app.ads2.AdSource
    public AdInfo getAdInfo() {
        return this.adData;
    }

    @Override // app.ads2.AdSource
    public boolean isReady() {
        return Chartboost.d(this.location);
    }

    @Override // app.ads2.AdSource
    public void show() {
        Chartboost.b(this.location);
    }

    @Override // app.ads2.AdSource
    public void loadAndWait(Function1<? super String, Unit> callback1) {
        // An ad that is already ready resolves the callback at once with null, without setting a
        // pending listener.
        if (isReady()) {
            callback1.invoke(null);
        } else {
            // Replaces any earlier waiter, which then never gets a result.
            this.pendingListener = new PendingRewardedListener(callback1, this);
            Chartboost.b(this.location);
        }
    }

    @Override // app.ads2.AdSource
    public void load(Object container, app.ads2.AdEventListener callback, Map<String, ? extends Object> args) {
        Preconditions.checkNotNullParameter(container, "container");
        // Registering again on every load lets this adapter take the slot back from another
        // rewarded adapter.
        this.rewardedListener.adCallback = callback;
        this.controller.rewardedListener = this.rewardedListener;
        if (Chartboost.d(this.location)) {
            String location = this.location;
            d_2 sdk = d_2.E;
            int i = 4;
            // Without an SDK instance, an available window or d_2.h() passing, load returns with
            // the callback stored but nothing issued.
            if (sdk != null && WindowHelper.isAvailable() && d_2.h()) {
                Objects.requireNonNull(CacheHelper.instance);
                if (TextUtils.isEmpty(location)) {
                    AppLogger.error("Chartboost", "showRewardedVideo location cannot be empty");
                    sdk.z.post(sdk.x.new DelegateNotifier(4, location, ImpressionError.ErrorCode.INVALID_LOCATION, null, true, ""));
                    return;
                }
                // Showing needs at least one endpoint with rewarded video enabled.
                ImpressionSettings impressionSettings = sdk.y.get();
                // For example, with the primary endpoint fully off and the secondary endpoint on
                // but rewarded off, both clauses hold, so END_POINT_DISABLED is posted and nothing
                // is queued.
                if ((!impressionSettings.primaryEndpointEnabled || !impressionSettings.primaryRewardedEnabled) && (!impressionSettings.secondaryEndpointEnabled || !impressionSettings.secondaryRewardedEnabled)) {
                    sdk.z.post(sdk.x.new DelegateNotifier(i, location, ImpressionError.ErrorCode.END_POINT_DISABLED, null, true, ""));
                    return;
                }
                sdk.p.execute(sdk.w.new CacheRequest(i, location, null, null));
                return;
            }
            return;
        }
        Chartboost.b(this.location);
    }
}

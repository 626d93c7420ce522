/*
 * Wraps the MoPub rewarded-video API for one ad unit and reports playback events to an
 * AdEventListener. show() installs a RewardedVideoListener as the SDK's global listener and starts
 * a load. load() plays the ad if the SDK reports one ready; otherwise it only starts a load.
 * loadAndWait() lets a caller wait for a single load result through the listener field, which the
 * SDK-facing listener calls once and then clears. Calls made before the SDK is initialized set
 * pendingLoad, and onReset() repeats show() later.
 */
package app.ads3;

import android.content.Context;

import app.ads2.AdEventListener;
import app.ads2.AdInfo;
import app.ads2.AdSource;

import logging.Logger2;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class RewardedAdProvider extends AdSource {
    /**
     * Id passed to every SDK call; it holds the test id when useTestId is set and the unit's own
     * id otherwise.
     */
    public String adUnitId;
    public final AdInfo adUnit;
    /**
     * One-shot hook set by loadAndWait(); the installed listener forwards the next load success or
     * failure to it and then clears it.
     */
    public RewardedVideoListener listener;
    public boolean pendingLoad;
    /**
     * Receiver for the events of the ad now playing; it is set only when load() shows a ready ad
     * and is cleared when that ad closes.
     */
    public AdEventListener callback;
    public final boolean useTestId;

    public RewardedAdProvider(Context context, AdInfo adUnit, boolean useTestId) {
        this.adUnit = adUnit;
        this.useTestId = useTestId;
        // The unit's own id must be non-null even when the test id will replace it.
        String id = Objects.requireNonNull(adUnit.getAdUnitId());
        adUnitId = id;
        // The test id replaces the ad unit id when useTestId is set. Either way a null id
        // throws.
        id = useTestId ? "920b6145fb1546cf8b5cf2ac34638bb7" : adUnit.getAdUnitId();
        Objects.requireNonNull(id);
        adUnitId = id;
    }

    @Override
    public void release() {
        pendingLoad = false;
        // Detaches the SDK-wide listener so that later SDK events no longer reach this provider.
        MoPubRewardedVideos.setRewardedVideoListener(null);
        listener = null;
        callback = null;
        Logger2.info("MoPub reward ad destroyed");
    }

    @Override
    public AdInfo getAdInfo() {
        return adUnit;
    }

    @Override
    public boolean isReady() {
        return MoPubRewardedVideos.hasRewardedVideo(adUnitId);
    }

    @Override
    public void show() {
        if (!MoPub.isSdkInitialized()) {
            pendingLoad = true;
            return;
        }
        // A fresh listener is installed on every call, so the results of this load come back to
        // this provider.
        MoPubRewardedVideos.setRewardedVideoListener(new RewardedVideoListener());
        MoPubRewardedVideos.loadRewardedVideo(adUnitId);
    }

    @Override
    public void loadAndWait(Function1<? super String, Unit> loadCallback) {
        // There are three outcomes. A ready ad reports success (null) at once. An initialized SDK
        // starts a load whose result arrives later through listener. Otherwise the call is
        // deferred and the caller gets an error message immediately.
        if (isReady()) {
            loadCallback.invoke(null);
        } else if (MoPub.isSdkInitialized()) {
            listener = new RewardedVideoListener() {
                @Override
                public void onRewardedVideoLoadFailure(
                        String adUnitId, MoPubErrorCode errorCode) {
                    Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                    Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                    loadCallback.invoke(errorCode.name());
                }

                @Override
                public void onRewardedVideoLoadSuccess(String adUnitId) {
                    Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                    loadCallback.invoke(null);
                }
            };
            show();
        } else {
            pendingLoad = true;
            loadCallback.invoke("MoPub SDK has not initialized");
        }
    }

    @Override
    public void onReset() {
        if (pendingLoad) {
            pendingLoad = false;
            show();
        }
    }

    @Override
    public void load(Object container, AdEventListener callback,
                     Map<String, ? extends Object> extras) {
        Intrinsics.checkNotNullParameter(container, "container");
        // If nothing is ready, this call only starts a load; the caller must call load() again
        // later to play the ad.
        if (isReady()) {
            this.callback = callback;
            MoPubRewardedVideos.showRewardedVideo(adUnitId);
        } else {
            show();
        }
    }

    public class RewardedVideoListener implements MoPubRewardedVideoListener {
        public void onRewardedVideoLoadSuccess(String adUnitId) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Logger2.info("MoPub reward ad loaded");
            Set<MoPubReward> rewards = MoPubRewardedVideos
                    .getAvailableRewards(RewardedAdProvider.this.adUnitId);
            MoPubReward reward;
            // When the unit offers rewards, the first one in the set is selected before playback.
            if (rewards != null && (reward = CollectionsKt.firstOrNull(rewards)) != null) {
                MoPubRewardedVideos.selectReward(RewardedAdProvider.this.adUnitId, reward);
                Logger2.info("MoPub reward ad selected " + reward.getLabel() +
                        " - " + reward.getAmount());
            }
            if (listener != null) {
                listener.onRewardedVideoLoadSuccess(adUnitId);
            }
            listener = null;
        }

        public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            Logger2.error("MoPub reward ad load error " + errorCode);
            if (listener != null) {
                listener.onRewardedVideoLoadFailure(adUnitId, errorCode);
            }
            listener = null;
            // Reports event -1, with the SDK's integer error code, to the callback of the current
            // show, if there is one.
            AdEventListener callback = RewardedAdProvider.this.callback;
            if (callback != null) {
                callback.onEvent(-1, errorCode.getIntCode());
            }
        }

        public void onRewardedVideoStarted(String adUnitId) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Logger2.info("MoPub reward ad displayed");
            // Event 0 marks the start of playback.
            AdEventListener callback = RewardedAdProvider.this.callback;
            if (callback != null) {
                callback.onEvent(0, 0);
            }
        }

        public void onRewardedVideoClicked(String adUnitId) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        }

        public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            Logger2.info("MoPub reward ad video playback error " + " " + errorCode);
        }

        public void onRewardedVideoClosed(String adUnitId) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Logger2.info("MoPub reward ad dismissed");
            // Event 1 marks closing. The callback is then cleared and show() preloads the next ad,
            // so a later load() can play it without waiting.
            AdEventListener callback = RewardedAdProvider.this.callback;
            if (callback != null) {
                callback.onEvent(1, 0);
            }
            RewardedAdProvider.this.callback = null;
            RewardedAdProvider.this.show();
        }

        public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
            Intrinsics.checkNotNullParameter(adUnitIds, "adUnitIds");
            Intrinsics.checkNotNullParameter(reward, "reward");
            Logger2.info("MoPub reward ad unlocked " + reward.getAmount());
            // Event 2 carries the reward amount granted on completion.
            AdEventListener callback = RewardedAdProvider.this.callback;
            if (callback != null) {
                callback.onEvent(2, reward.getAmount());
            }
        }

    }
}

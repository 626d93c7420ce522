// Stand-in for the MoPub SDK (com.mopub:mopub-sdk; the served 5.13.1 lacks the MoPubRewardedVideos API that the app calls and needs androidx.media2, which Maven Central does not serve): nothing goes over the network. A rewarded load answers "loaded" on the main thread with one reward ("reward", 1) to choose; showing plays nothing and reports started, completed with the selected reward, and closed.
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class MoPubRewardedVideos {
    private static final MoPubReward REWARD = new MoPubReward("reward", 1);
    private static final Set<String> loaded = new HashSet<>();
    private static MoPubRewardedVideoListener listener;
    private static MoPubReward selected = REWARD;

    private MoPubRewardedVideos() {
    }

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void loadRewardedVideo(String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded.add(adUnitId);
            MoPubRewardedVideoListener current = listener;
            if (current != null) {
                current.onRewardedVideoLoadSuccess(adUnitId);
            }
        });
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return loaded.contains(adUnitId);
    }

    public static void showRewardedVideo(String adUnitId) {
        MoPubRewardedVideoListener current = listener;
        if (!loaded.remove(adUnitId)) {
            if (current != null) {
                current.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_NOT_AVAILABLE);
            }
            return;
        }
        if (current != null) {
            current.onRewardedVideoStarted(adUnitId);
            current.onRewardedVideoCompleted(Collections.singleton(adUnitId), selected);
            current.onRewardedVideoClosed(adUnitId);
        }
    }

    public static Set<MoPubReward> getAvailableRewards(String adUnitId) {
        return loaded.contains(adUnitId) ? Collections.singleton(REWARD) : Collections.emptySet();
    }

    public static void selectReward(String adUnitId, MoPubReward reward) {
        selected = reward;
    }
}

// Stands in for MoPub's MoPubRewardedAdListener: told which ad units completed and their reward.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

import java.util.Set;

public interface MoPubRewardedAdListener {
    void onRewardedAdCompleted(Set<String> adUnitIds, MoPubReward reward);
}

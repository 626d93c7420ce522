// Stands in for MoPub's MoPubRewardedAdManager: k = the instance, e = its listener, d = its
// RewardedAdData (f = the reward each adapter gives, b(adapter) = the ad unit ids it serves). No ad
// is ever served, so both stay empty.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MoPubRewardedAdManager {
    public static final MoPubRewardedAdManager k = new MoPubRewardedAdManager();
    public MoPubRewardedAdListener e;
    public final Data d = new Data();

    public static final class Data {
        public final Map<AdAdapter, MoPubReward> f = new HashMap<>();

        public Set<String> b(AdAdapter adapter) {
            return new HashSet<>();
        }
    }
}

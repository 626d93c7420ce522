package app.ads;

/**
 * Told when the user has earned the reward of a rewarded ad: the amount and the ad's name.
 */
public interface RewardCallback {
    void onRewardEarned(int amount, String name);
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a rewarded ad's reward callback.
package listeners;

public interface RewardListener {
    void onRewarded();
}

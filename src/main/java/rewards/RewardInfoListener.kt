package rewards

import com.code.app.view.main.reward.RewardProfileFragment
import host.HostActivity

/**
 * Runs when the gift box info that the reward profile's info menu opens is confirmed: it goes on
 * to the reward ad, as the download list's gift box info does.
 */
class RewardInfoListener(
    private val fragment: RewardProfileFragment,
    private val activity: HostActivity,
) : () -> Unit {
    override fun invoke() {
        fragment.rewardAdManager.get().showRewardAd(activity, null)
    }
}

/*
 * Inflates fragment_reward_profile, wraps it in RewardBindingImpl, sets variable 1 to a Reward and
 * calls e() before reading the views. The tests then compare the description and title texts for
 * two cases: a reward with gems but no ads-free time, and one whose ads-free period runs three
 * more days.
 */
package app.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.code.app.view.main.reward.model.Reward
import com.video.downloadvideoforfacebookandinstagram.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardBindingTest {

    /**
     * The theme wrapper lets the layout's theme attributes resolve when it is inflated outside an
     * activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun bind(reward: Reward): RewardBindingImpl {
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_reward_profile, null, false)
        val binding = RewardBindingImpl(null, root)
        // as RewardProfileFragment.refreshRewardState does: variable 1 is the reward
        binding.n(1, reward)
        binding.e()
        return binding
    }

    @Test
    fun showsGemTotalAndEndedAdsFreePeriod() {
        // No redeemed time is set, so the title shows the ended ads-free message.
        val binding = bind(Reward().apply { gems = 12 })

        assertEquals("Your gems: 12", binding.descriptionView.text.toString())
        assertEquals(context.getString(R.string.message_ads_free_ended_title), binding.titleView.text.toString())
    }

    @Test
    fun showsEndDateWhileAdsFree() {
        val reward = Reward().apply {
            setRedeemedTime(System.currentTimeMillis())
            // The bonus is 3 * 24 * 3600 * 1000 = 259,200,000 ms, which is three days after the
            // redeemed time.
            setRedeemedBonusTime(3 * 24 * 3600 * 1000L)
        }
        val binding = bind(reward)

        assertEquals(context.getString(R.string.message_ads_free_to_title, reward.formatDate(reward.totalRedeemedTime)),
            binding.titleView.text.toString())
    }
}

/*
 * Grants a reward after a rewarded ad and shows the result. On the m0_2.b context it adds one gem,
 * records the earning time and saves the reward. If the host activity is alive, it sets
 * rewardStatus to true and pushes a CongratulationFragment onto the back stack; otherwise it shows
 * a toast. It then logs a "user_rewarded" analytics event, where rewardValue is only sent as an
 * event parameter.
 */
package app.reward

import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import app.download.list.FragmentNavigator
import bl.m0_2
import com.code.app.view.main.reward.CongratulationFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.video.downloadvideoforfacebookandinstagram.R
import host.HostActivity
import java.util.Date
import kotlinx.coroutines.withContext
import app.extensions.isAlive
import app.extensions.showToast

/** Call it after showing reward ad. Grant 1 gem and display notification dialog */
suspend fun HostActivity.addGemJob(
    rewardAdManager: RewardAdManager, rewardedName: String,
    rewardValue: Int
) {
    // 1. Add and save reward
    withContext(m0_2.b) {
        rewardAdManager.getReward().gems += 1
        rewardAdManager.getReward().lastEarningAt = System.currentTimeMillis()
        // The same timestamp just stored in lastEarningAt is appended, so both hold equal values.
        rewardAdManager.getReward().todayRewards.add(rewardAdManager.getReward().lastEarningAt)
        // Saving comes after all three changes, so the gem count and both timestamps are persisted
        // together.
        rewardAdManager.saveReward(rewardAdManager.getReward())
    }

    // Fragment transactions need a live host; otherwise the gift is only announced by a toast.
    if (isAlive()) {
        // 2(a). Show the congratulation screen
        rewardAdManager.rewardStatus.setValue(true)

        val supportFragmentManager = this.supportFragmentManager
        // Created by class name through the fragment factory, so it gets an empty Bundle as
        // arguments below.
        val fragment = supportFragmentManager.fragmentFactory
            .instantiate(Fragment::class.java.classLoader!!, CongratulationFragment::class.java.name)
        fragment.arguments = Bundle()
        // 4099: fade transition
        FragmentNavigator.addFragmentToBackStack(
            rewardAdManager.navigator,
            supportFragmentManager,
            fragment,
            R.id.mainContentOver,
            null,
            4099,
            null,
            40
        )
    } else {
        // 2(b). Notify message
        rewardAdManager.context.showToast(R.string.message_gift_rewarded_saved)
    }

    // 3. Record award analytics
    FirebaseAnalytics.getInstance(rewardAdManager.context).logEvent("user_rewarded", Bundle().apply {
        putString("installation_id", rewardAdManager.pendingRewardName)
        putString("rewarded_name", rewardedName)
        putInt("rewarded_value", rewardValue)
        putString(
            "rewarded_at",
            DateFormat.format("yyyy-MM-dd hh:mm:ss", Date(System.currentTimeMillis())).toString()
        )
    })
}

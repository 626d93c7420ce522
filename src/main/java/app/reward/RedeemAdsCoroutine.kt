/*
 * Spends gems from the stored reward to buy ad-free time, then tells the user the outcome and logs
 * it to analytics. The balance check and update run on the IO dispatcher and produce a status
 * code: 1 for success, 2 for too few gems or a zero value, 3 for a negative value. The dialog
 * picks its message from that code. The analytics event and the finished callback run whatever the
 * status and whether or not the activity is still alive.
 */
package app.reward

import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.FragmentActivity
import com.code.app.view.main.reward.model.BuyItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.video.downloadvideoforfacebookandinstagram.R
import app.extensions.alert
import app.extensions.isAlive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

internal suspend fun RewardAdManager.redeemAds(
    item: BuyItem,
    activity: FragmentActivity,
    finished: (() -> Unit)?
) {
    // Items worth more than 30 days are ignored
    if (item.days > 30)
        return

    val status = withContext(Dispatchers.IO) {
        // Locking on the reward makes the gem check, deduction and save one step, so two concurrent
        // redemptions cannot both spend the same gems.
        synchronized(getReward()) {
            val gems = getReward().gems
            if (item.value > 0 && (gems >= item.value)) {
                getReward().gems = gems - item.value.toInt()
                // Adds the item's days in milliseconds to the remaining time, so 7 days adds
                // 604,800,000 ms.
                getReward().redeemedBonusTime =
                    getReward().remainingRedeemTime + item.days * 24 * 60 * 60 * 1000L
                getReward().redeemedTime = System.currentTimeMillis()
                saveReward(getReward())
                // redeemed successfully
                return@withContext 1
            }

            if (item.value < 0) {
                // invalid days
                return@withContext 3
            }

            // not enough coins; need more coins
            return@withContext 2
        }
    }

    if (activity.isAlive()) {
        activity.alert(R.style.AppTheme_Alert) {
            message = if (status == 1) {
                // The reward status is set to true only on success, while the dialog text is being
                // built.
                rewardStatus.value = true
                activity.getString(
                    R.string.message_ad_removal_redeemed,
                    getReward().formatDate(getReward().totalRedeemedTime)
                )
            } else {
                val message = when (status) {
                    2 -> this@redeemAds.context.getString(R.string.error_redemption_not_enough_coin)
                    3 -> this@redeemAds.context.getString(R.string.error_redemption_invalid_days)
                    else -> ""
                }
                activity.getString(R.string.error_ad_removal_redemption, message)
            }
            positiveButton(R.string.btnOk)
        }
    }

    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val bundle = Bundle()
    bundle.putString("installation_id", pendingRewardName)
    // Integer division drops any part-day, so 36 hours remaining logs 1.
    bundle.putInt(
        "redeemed_total_days",
        (getReward().remainingRedeemTime / (24 * 60 * 60 * 1000)).toInt()
    )
    bundle.putInt("redeemed_days", item.days)
    val now = System.currentTimeMillis()
    bundle.putString(
        "redeemed_at",
        DateFormat.format("yyyy-MM-dd hh:mm:ss", Date(now)).toString()
    )
    firebaseAnalytics.logEvent("user_redeemed", bundle)
    // The callback runs last, after the event is logged.
    finished?.invoke()
}

/*
 * Tracks rewarded-ad grants and enforces daily and hourly caps before a rewarded ad is shown. The
 * Reward record is loaded lazily from an encrypted file in the app's files directory and cached in
 * the reward field. saveReward writes it back and also replaces that cache. showRewardAd checks
 * the daily cap, then the hourly cap, and stamps firstUsedAt once. It then shows a ready ad, or
 * waits for loading behind a dialog the user may dismiss, and passes an earned reward to the
 * activity's addGemJob along with this manager.
 */
package app.reward

import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import adunits.AdLoader
import app.ads.RewardCallback
import app.ads2.AdManager
import com.code.app.view.main.utils.AppAssetsManager
import host.HostActivity
import app.download.list.FragmentNavigator
import app.extensions.alert
import app.extensions.error
import app.extensions.showMessage
import logging.Logger2
import ui.DialogHolder
import com.code.app.view.main.reward.RewardProfileFragment
import com.code.app.view.main.reward.model.Reward
import com.code.app.view.main.reward.model.RewardConfig
import com.code.data.utils.EncryptUtils
import com.google.gson.Gson
import com.video.downloadvideoforfacebookandinstagram.R
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RewardAdManager(
    val context: Context,
    val adManager: AdManager,
    val gson: Gson,
    val assets: AppAssetsManager,
    val navigator: FragmentNavigator,
) {

    /**
     * In-memory cache that stays null until getReward or saveReward fills it.
     */
    private var reward: Reward? = null

    val encodedData =
        "kr9r03O25lgywNi+0VgUiM8jBy/BnxXNu7N3T7eDIwj+2XzXfLk352hBMO5hg4ncgkURQxbQaNOr66qsQF/DsW/h7K7xqP7N2s3vlaJcbgRxQqtt28BQn26dSrh4+Wo0XV0XCxT2rnZweDy7hLbTvnsaIFEJs7fDF1sUwdiRAftzdwA6eXzr14r5l0w/q+cUahEjOTuow5RgrcVDNcBKKKuwYE8M/GdjRNc3V6nldoIpqqAouVkT1UVf3/QQSQ2q0+cvZzgd+gVg3UQYjgJ/x5i3d/deHoGWt1PUfLQfTOqWVuq0Px4a4wi9heyCYQobnPw5dcKpS8LvluibGsY6/MKSUOSyWoK91bZ9tJq79bBvz6OzSCCgjyRX+dMv1OAqdkpDgCvZJZytFIuk+Ibw+S2Y8h2McG6YxHJ4qQe9RuVNvhpv67QLLSOFp7bcP25X"
    val encodedExtra = "98102j+jTfxp8+MIoy9n8CHtblc+yCLAveB5teGPvfw="

    var config = RewardConfig()

    @JvmField
    var pendingRewardName = ""
    val rewardStatus = MutableLiveData<Boolean>()

    // Reward timestamps that fall on the current day
    private val Reward.rewardsOfToday: List<Long>
        get() = todayRewards.filter { DateUtils.isToday(it) }

    /**
     * Reads from disk only on the first call and then returns the cached instance, so changes such
     * as firstUsedAt are seen by every caller before they are saved.
     */
    fun getReward(): Reward = reward ?: loadRewards().also { reward = it }

    /**
     * With maxPerDay of 3 and three timestamps from today, the count 3 reaches the cap, and
     * showRewardAd shows its alert and stops.
     */
    val isReachedDailyLimited: Boolean
        get() = getReward().rewardsOfToday.size >= config.maxPerDay

    val isReachedHourlyLimited: Boolean
        get() {
            // Zeroes the minutes and seconds of the current time, so a call at 14:37:12 counts
            // rewards from 14:00 up to, but not including, 15:00.
            val calendar = Calendar.getInstance()
            calendar.time = Date(System.currentTimeMillis())
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MINUTE] = 0

            val hourBegin = calendar.time.time
            val hourEnd = hourBegin + DateUtils.HOUR_IN_MILLIS

            val todayRewards = getReward().rewardsOfToday.sortedDescending()
            val hourlyRewards = todayRewards
                .filter { it >= hourBegin && it < hourEnd }
            // Only today's timestamps inside that clock hour count, so a reward at 13:59 does not
            // count against the 14:00 hour.
            return hourlyRewards.size >= config.maxPerHour
        }

    /**
     * Creates RewardProfileFragment through the activity's fragment factory with an empty argument
     * bundle and pushes it onto the back stack in mainContentOver.
     */
    fun showRewardProfile(activity: HostActivity) {
        val supportFragmentManager = activity.supportFragmentManager
        val fragmentName = RewardProfileFragment::class.java.name
        val bundle = Bundle()
        supportFragmentManager.fragmentFactory.instantiate(Fragment::class.java.classLoader!!, fragmentName)
            .apply { arguments = bundle }
            .let {
                FragmentNavigator.addFragmentToBackStack(navigator, supportFragmentManager, it, R.id.mainContentOver, null, 0, null, 56)
            }
    }

    /**
     * Shows the usage dialog, whose OK button runs onOpenGiftBox. Separately, and without waiting
     * for the dialog, it stamps firstUsedAt on first use and saves that on the IO dispatcher.
     */
    fun openGiftBoxInfo(activity: HostActivity, onOpenGiftBox: () -> Unit) {
        activity.alert(R.style.AppTheme_Alert) {
            title = R.string.dialog_gift_box_usage_title
            layout = R.layout.fragment_reward_gift_box_usage
            positiveButton(R.string.btnOk) { onOpenGiftBox() }
        }
        if (getReward().firstUsedAt == 0L) {
            getReward().firstUsedAt = System.currentTimeMillis()
            activity.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    saveReward(getReward())
                }
            }
        }
    }

    /**
     * Returns silently if the ad is not ready or the activity is finishing or destroyed, so no
     * callback is attached in those cases.
     */
    private fun showAd(activity: HostActivity, adLoader: AdLoader) {
        if (!adLoader.isReady || activity.isFinishing || activity.isDestroyed) return
        // The flag lets only the first onRewardEarned call grant a reward, even if the callback
        // fires more than once.
        val showRewardAd = AtomicBoolean()
        showRewardAd.set(true)
        val rewardCallback = object : RewardCallback {
            override fun onRewardEarned(amount: Int, name: String) {
                Logger2.logInfo("Reward earned $name $amount")
                if (showRewardAd.getAndSet(false)) {
                    activity.lifecycleScope.launch {
                        // pendingRewardName is set before addGemJob runs, so it names the reward
                        // that is being granted.
                        pendingRewardName = name
                        // AddGemJob grants the gem, records the reward's time and saves it
                        activity.addGemJob(this@RewardAdManager, name, amount)
                    }
                }
            }
        }
        // Any error during source lookup or loading is logged and swallowed, so the user gets no
        // reward and no message.
        try {
            val loader = adLoader.adProvider.getAdSource(adLoader.adPosition)
            if (loader != null) {
                loader.load(
                    activity,
                    adLoader.Listener(loader.adInfo.adUnitId, rewardCallback),
                    null,
                )
            }
        } catch (ex: Throwable) {
            Logger2.logError(ex)
        }
    }

    /**
     * handleLoadedAfterAbort runs only when the ad finishes loading after the user has dismissed
     * the waiting dialog.
     */
    fun showRewardAd(
        activity: HostActivity,
        handleLoadedAfterAbort: (() -> Unit)?,
    ) {
        // Check rewards by date
        if (isReachedDailyLimited) {
            // At the cap, the user sees an alert with only an OK button, and no ad is requested.
            activity.alert(R.style.AppTheme_Alert) {
                positiveButton(R.string.btnOk) {}
            }
            return
        }

        // Check rewards by hour
        if (isReachedHourlyLimited) {
            activity.alert(R.style.AppTheme_Alert) {
                positiveButton(R.string.btnOk) {}
            }
            return
        }

        // firstUsedAt is written only while it is still 0. The save runs on the IO dispatcher in
        // the activity's lifecycle scope.
        if (getReward().firstUsedAt == 0L) {
            getReward().firstUsedAt = System.currentTimeMillis()
            activity.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    saveReward(getReward())
                }
            }
        }

        val rewardId = adManager.getRewarded().get()
        if (rewardId.isReady) {
            showAd(activity, rewardId)
        } else {
            // wait for the reward ad to load
            val showRewardAds = AtomicBoolean()
            showRewardAds.set(true)
            DialogHolder.INSTANCE.show(
                activity,
                R.raw.gift_box,
                ImageView.ScaleType.FIT_CENTER,
                activity.getString(R.string.message_fetching_gift),
                true,
                activity.getString(R.string.btn_later),
                false,
            ) {
                showRewardAds.set(false)
                activity.showMessage(R.string.message_prompt_gift_box_will_shaking)
            }
            // When loading ends, the shared waiting dialog is closed and its reference cleared. If
            // the user is still waiting, the ad is shown, or an error alert appears if it is still
            // not ready.
            rewardId.onLoaded {
                try {
                    DialogHolder.dialog?.cancel()
                } catch (ex: Throwable) {
                    Logger2.logError(ex)
                }
                DialogHolder.dialog = null
                if (showRewardAds.get()) {
                    if (!rewardId.isReady) {
                        activity.error {}
                    } else {
                        showAd(activity, rewardId)
                    }
                } else {
                    handleLoadedAfterAbort?.invoke()
                }
            }
        }
    }

    /**
     * Reads the file, decrypts it with two values from the assets, and parses the JSON. A missing
     * file or any failure yields a fresh Reward. Timestamps from earlier days are dropped before
     * the record is returned.
     */
    fun loadRewards(): Reward {
        var rewards: Reward? = null
        val file = File(context.filesDir, "rw.so")
        if (file.exists()) {
            try {
                val content = file.readText()
                val decoded =
                    EncryptUtils.decrypt(
                        content,
                        assets.getValue("rwp"),
                        assets.getValue("rws"),
                    )
                rewards = gson.fromJson(decoded, Reward::class.java)
            } catch (ex: Throwable) {
                Logger2.logError(ex)
            }
        }
        if (rewards == null) {
            rewards = Reward()
        }
        rewards.todayRewards = ArrayList(rewards.rewardsOfToday)
        return rewards
    }

    /**
     * Prunes the record to today's timestamps and replaces the cache before writing. The in-memory
     * state is therefore updated even if encryption or the file write fails and is only logged.
     */
    fun saveReward(rewards: Reward) {
        rewards.todayRewards = ArrayList(rewards.rewardsOfToday)
        reward = rewards
        try {
            val json = gson.toJson(rewards)
            val encrypted =
                EncryptUtils.encrypt(
                    json,
                    assets.getValue("rwp"),
                    assets.getValue("rws"),
                )
            val file = File(context.filesDir, "rw.so")
            file.writeText(encrypted)
        } catch (ex: Throwable) {
            Logger2.logError(ex)
        }
    }

}

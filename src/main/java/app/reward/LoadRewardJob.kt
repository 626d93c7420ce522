package app.reward

import config.AppConfigHolder
import bl.m0_2
import com.code.app.view.main.reward.model.RewardConfig
import com.code.data.utils.EncryptUtils
import kotlinx.coroutines.withContext

/** Loads the saved reward and the encrypted reward config */
suspend fun RewardAdManager.loadRewardJob() {
    // Both reads run on the m0_2.b context, off the caller's dispatcher.
    withContext(m0_2.b) {
        // Get reward info
        getReward()
        // Get reward config (cached app config value, else the default one)
        val configEncodedSecret = AppConfigHolder.appConfig.rwdCf ?: encodedExtra // Use default if unset
        // Any decryption or parsing failure is logged and falls back to a default RewardConfig, so
        // config is never left unset.
        config = try {
            gson.fromJson(
                EncryptUtils.decrypt(
                    configEncodedSecret, assets.getValue("rwp"), assets.getValue("rws")
                ),
                RewardConfig::class.java
            )
        } catch (e: Throwable) {
            am.a_2.d(e)
            RewardConfig()
        }
    }
}

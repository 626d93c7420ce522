/*
 * Gathers six ad source lists and passes them to loadAds on the IO dispatcher. selectNonEmptyList
 * chooses each list from the remote AppConfigHolder config, with a default AppConfig as the
 * alternative. After that returns, the caller's context destroys the ad manager and asks the
 * banner container, if present, to load.
 */
package app.main

import app.ads2.AdSettings2 as AdSettings
import config.AppConfigHolder
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads ads configuration on a background dispatcher.
 */
suspend fun setupAds(activity: MainActivity) {
    withContext(Dispatchers.IO) {
        // A fresh AppConfig supplies the default list for each category, passed beside the remote
        // one.
        val defaultConfig = AppConfig()
        val remoteConfig = AppConfigHolder.appConfig

        // AdSettings takes the lists by position: enabled, banner, fullscreen, native details,
        // native banner, rewarded.
        activity.adManager.get().loadAds(
            activity,
            AdSettings(
                MainActivity.selectNonEmptyList(
                    activity,
                    remoteConfig.enabledAdSources,
                    defaultConfig.enabledAdSources
                ),
                MainActivity.selectNonEmptyList(
                    activity,
                    remoteConfig.bannerAdSources,
                    defaultConfig.bannerAdSources
                ),
                MainActivity.selectNonEmptyList(
                    activity,
                    remoteConfig.fullscreenAdSources,
                    defaultConfig.fullscreenAdSources
                ),
                MainActivity.selectNonEmptyList(
                    activity,
                    remoteConfig.nativeDetailsAdSources,
                    defaultConfig.nativeDetailsAdSources
                ),
                MainActivity.selectNonEmptyList(
                    activity,
                    remoteConfig.nativeBannerAdSources,
                    defaultConfig.nativeBannerAdSources
                ),
                MainActivity.selectNonEmptyList(
                    activity,
                    remoteConfig.rewardedAdSources,
                    defaultConfig.rewardedAdSources
                )
            )
        )
    }

    // Runs after withContext returns, back on the dispatcher that called setupAds.
    activity.adManager.get().destroy()
    activity.bannerAdContainer?.loadAd()
}

package app.reward

import adunits.AdLoader

/**
 * Runs when the rewarded ad finished loading: tells [onResult] whether the ad is ready to show.
 */
class AdConsentCallback(
    private val onResult: (Boolean) -> Any?,
    private val adLoader: AdLoader,
) : () -> Unit {
    override fun invoke() {
        onResult(adLoader.isReady)
    }
}

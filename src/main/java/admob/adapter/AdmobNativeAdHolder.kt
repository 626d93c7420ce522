/*
 * Wraps the AdMob native ad loader as an AdSource. The loader built in init appends each delivered
 * ad to pendingAds. show() asks only for enough ads to fill the placement's cache, and only while
 * the loader is idle and at least three seconds after its last request. load() takes the head of
 * the queue, picks a layout, fills the display's asset views and hands the ad to the platform
 * view, then calls show() again whenever the queue runs empty. Each bound ad is destroyed when its
 * container leaves the window, and release() destroys the queued ads and keeps later deliveries
 * from being queued.
 */
package admob.adapter

import android.content.Context
import android.view.View
import app.ads2.AdEventListener
import app.ads2.AdInfo
import app.ads2.AdType
import app.ads2.AdSource
import app.ads2.AdView2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.AdChoicesView
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.video.downloadvideoforfacebookandinstagram.R
import java.util.LinkedList
import timber.log.Timber

/**
 * Keeps a queue of loaded native ads for one placement and binds the next one into a
 * native ad display (AdView2) on each load call.
 */
class AdmobNativeAdHolder
    (val context: Context, val adId: AdInfo) : AdSource() {

    // Ads waiting to be shown, oldest first; load polls from the head and the loader callback
    // appends at the tail.
    var pendingAds = LinkedList<UnifiedNativeAd>()
    // Time of the last request sent by show, in epoch milliseconds; the initial 0 lets the first
    // call through.
    var lastLoadTime = 0L
    // Set by release; an ad the loader delivers after that is destroyed instead of queued.
    var isDestroyed = false
    var adLoader: AdLoader
    override fun isReady(): Boolean = pendingAds.size > 0

    init {
        // The placement's networkName is passed as the ad unit id, and this one loader serves
        // every request, so its isLoading flag is what keeps requests from overlapping.
        adLoader = AdLoader.Builder(context, adId.networkName)
            .forUnifiedNativeAd {
                if (isDestroyed) {
                    it.destroy()
                    return@forUnifiedNativeAd
                }
                pendingAds.add(it)
                Timber.e("Admob Native Ad ${adId.adType} loaded")
            }
            .withAdListener(object : AdListener() {
                // Failures are only logged and the queue is left as it was; a later show after the
                // three-second gap may ask again.
                override fun onAdFailedToLoad(code: Int) {
                    Timber.e("Admob Native Ad ${adId.adType} fail to load %d", code)
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
    }

    override fun release() {
        isDestroyed = true
        pendingAds.forEach { it.destroy() }
        pendingAds.clear()
    }

    override fun getAdInfo(): AdInfo = adId

    override fun show() {
        val loader = adLoader
        // While a batch is still loading, no new request is made, even if the queue is short.
        if (!loader.isLoading) {
            // Only the shortfall is requested, e.g. a max cache of 3 with 1 queued asks for 2; zero
            // or less requests nothing.
            val needAds = adId.maxCache - pendingAds.size
            // Requests are spaced at least 3000 ms apart: with the last load at t=10000, a call at
            // t=12000 does nothing and one at t=13000 asks for the shortfall.
            if (System.currentTimeMillis() - lastLoadTime >= 3000L && needAds > 0) {
                lastLoadTime = System.currentTimeMillis()
                val request = AdRequest.Builder().build()
                loader.loadAds(request, needAds)
            }
        }
    }

    override fun load(container: Any, listener: AdEventListener?, tags: Map<String, Any?>?) {
        // Only AdView2 displays are accepted; anything else throws IllegalArgumentException before
        // any ad leaves the queue.
        if (container !is AdView2) {
            throw IllegalArgumentException("Native ad requires a NativeAdDisplay container")
        }
        val display = container
        val adView = adId
        val useBigMedia = display.useBigMedia()
        // Ordinals 2 and 4 select the two fixed native layouts; every other type uses a banner
        // layout, with the big-media variant when the display asks for it.
        val nativeAdViewId: Int = when (adView.adType.ordinal) {
            2 -> R.layout.layout_admob_native_ad_view
            4 -> R.layout.layout_admob_native_ad_big_view
            else -> {
                if (useBigMedia) {
                    R.layout.layout_admob_native_banner_big_media_ad_view
                } else {
                    R.layout.layout_admob_native_banner_ad_view
                }
            }
        }
        // The layout is shown before it is known that an ad exists, so an empty queue still gets
        // it shown and then has the display hidden below.
        display.showAd(adView, nativeAdViewId)
        val nativeAd = pendingAds.poll()
        // A queue emptied by this poll starts a refill at once, still subject to show's idle and
        // timing checks; NativeExit placements do not refill here.
        if (pendingAds.size == 0 && adId.adType != AdType.NativeExit) {
            show()
        }
        if (nativeAd == null) {
            display.setVisible(false)
            return
        }

        // The display's layout must be a UnifiedNativeAdView, and the media and ad-choices views,
        // when present, a MediaView and an AdChoicesView, or these casts throw ClassCastException.
        val adView2 = display.nativeAdLayout as UnifiedNativeAdView
        val mediaView = display.mediaView as MediaView?
        if (mediaView != null) {
            adView2.mediaView = mediaView
        }
        // Each asset view is optional: a missing one is skipped and never registered with the ad
        // view.
        val headlineView = display.titleView
        if (headlineView != null) {
            headlineView.text = nativeAd.headline
            adView2.headlineView = headlineView
        }
        val bodyView = display.descriptionView
        if (bodyView != null) {
            bodyView.text = nativeAd.body
            adView2.bodyView = bodyView
        }
        val iconView = display.iconView
        if (iconView != null) {
            // Without an icon, the icon view is hidden and not registered, so no earlier icon
            // stays on screen.
            if (nativeAd.icon == null) {
                iconView.visibility = View.GONE
            } else {
                iconView.visibility = View.VISIBLE
                val drawable = nativeAd.icon.drawable
                display.setIcon(drawable)
                adView2.iconView = iconView
            }
        }
        val callToActionButton = display.ctaButton
        if (callToActionButton != null) {
            callToActionButton.text = nativeAd.callToAction
            adView2.callToActionView = callToActionButton
        }
        val adChoices = display.adChoiceContainer
        if (adChoices != null) {
            adView2.adChoicesView = adChoices as AdChoicesView
        }
        val priceOrStoreView = display.socialContextView
        if (priceOrStoreView != null) {
            // Text priority is price with rating through the combined label, then price alone,
            // then rating alone, else the advertiser; for example, a price with a null rating
            // shows just the price string.
            val text = if (nativeAd.price != null && nativeAd.starRating != null) {
                context.getString(
                    R.string.price_and_rating_label,
                    nativeAd.price,
                    nativeAd.starRating
                )
            } else if (nativeAd.price != null) {
                nativeAd.price
            } else if (nativeAd.starRating != null) {
                context.getString(R.string.rating_label, nativeAd.starRating)
            } else {
                nativeAd.advertiser
            }
            priceOrStoreView.text = text
            // This view is registered as the star-rating view whatever text it ends up showing.
            adView2.starRatingView = priceOrStoreView
        }

        // The assets are assigned first; setNativeAd then binds the ad to the view.
        adView2.setNativeAd(nativeAd)

        val nativeAdView = display.containerView
        // The listener now owns the ad and destroys it when the container leaves the window.
        nativeAdView.addOnAttachStateChangeListener(NativeAdDetachListener(nativeAd))

        display.setVisible(true)
    }

    class NativeAdDetachListener(var nativeAd: UnifiedNativeAd?) :
        View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View?) {
            // The listener removes itself and drops its reference, so a later detach cannot
            // destroy the ad a second time.
            v?.removeOnAttachStateChangeListener(this)
            nativeAd?.destroy()
            nativeAd = null
        }
    }

}

/*
 * Bundles a dozen unrelated small jobs into one Runnable. Each public constructor stores its
 * argument as target together with a fixed integer code, and run() switches on that code, casts
 * target back to the matching type and performs that job. The jobs include stepping a progress
 * counter, auto-advancing a carousel pager, refreshing a player's shuffle order, checking the
 * clipboard for a URL on the download screen, tearing down a scraper's WebView, posting progress
 * updates and driving a download queue that reschedules itself with a growing back-off. The
 * instance holds only these two immutable fields, and all mutation happens on the target.
 */
package app.listener

import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.airbnb.lottie.LottieAnimationView
import com.code.app.view.download.DownloadListFragment
import com.mopub.common.logging.MoPubLog
import com.mopub.mobileads.BaseAd
import com.mopub.mobileads.BaseWebView
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInline
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.NetworkType
import com.video.downloadvideoforfacebookandinstagram.R
import ads.cache.ProgressCounter
import app.ads2.AdManager
import app.ads2.AdSettings
import app.download.actions.DownloadInputController
import app.download.actions.DownloadItemWrapper
import app.download.actions.OnResultListener
import app.mediaplayer.ui.PlayerManager
import app.reward.AdConsentCallback
import app.reward.RewardAdManager
import app.webscraper.WebViewScraper
import config.AppConfigHolder
import database.DownloadDao
import logging.Logger2
import ui.SnackbarUtils
import app.network.NetworkUtils
import app.carousel.PagerCarousel
import progress.ProgressReporter
import progress.ProgressUpdate
import queue.PriorityQueueIterator
import adunits.AdLoader
import urls.UrlUtils
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Runnable that performs one of several tasks, chosen by [type], on [target].
 */
class PlaylistSegments private constructor(val type: Int, val target: Any?) : Runnable {

    /**
     * The codes passed by these constructors must stay in step with the branches of run(). Each
     * branch casts target unchecked to the type its constructor accepted, so moving a code without
     * moving its branch throws ClassCastException.
     */
    constructor(downloadListFragment: DownloadListFragment) : this(4, downloadListFragment)

    constructor(reference: com.google.android.exoplayer2.drm.b_2.e_2) : this(6, reference)

    constructor(callback: com.google.android.exoplayer2.source.hls.f_2.b_2) : this(7, callback)

    constructor(baseWebView: BaseWebView) : this(8, baseWebView)

    constructor(moPubInline: MoPubInline) : this(9, moPubInline)

    constructor(playerManager: PlayerManager) : this(3, playerManager)

    constructor(progressCounter: ProgressCounter) : this(1, progressCounter)

    constructor(webViewScraper: WebViewScraper) : this(5, webViewScraper)

    /**
     * A plain lambda gets code 12. That code has no branch of its own, so it reaches the else
     * branch of run(), where the lambda is simply invoked.
     */
    constructor(action: () -> Unit) : this(12, action)

    constructor(progressReporter: ProgressReporter) : this(10, progressReporter)

    constructor(pagerCarousel: PagerCarousel) : this(2, pagerCarousel)

    constructor(priorityIterator: PriorityQueueIterator) : this(11, priorityIterator)

    /**
     * Each branch reads only target and does its work on whatever thread runs this Runnable. The
     * branches that touch views, the pager or the fragment therefore rely on the caller to run
     * them on the main thread.
     */
    override fun run() {
        when (type) {
            0 -> (target as SqlDatabaseOpenHelper).database.execute("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList())
            1 -> {
                val progressCounter = target as ProgressCounter
                // Each run counts one step. With a total of 3.0, the third run lifts progress to
                // 3.0 and calls finish(), while the earlier runs call next().
                progressCounter.progress += 1.0
                if (progressCounter.progress >= progressCounter.total) {
                    progressCounter.finish()
                } else {
                    progressCounter.next()
                }
            }

            2 -> {
                val pagerCarousel = target as PagerCarousel
                val viewPager = pagerCarousel.viewPager
                if (viewPager != null) {
                    // With 5 pages, current item 4 fails the test 4 < 4 and wraps to 0. With no
                    // adapter the count is taken as 0, so the bound is -1 and the pager is always
                    // reset to 0.
                    val currentItem = viewPager.getCurrentItem()
                    val adapter = viewPager.getAdapter()
                    // Advance to the next page, wrapping around after the last one
                    if (currentItem < (if (adapter == null) 0 else adapter.getCount()) - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1)
                    } else {
                        viewPager.setCurrentItem(0)
                    }
                }
            }

            3 -> {
                val playerManager = target as PlayerManager
                // Work runs only when no display order exists yet or a refresh was flagged. The
                // flag is cleared before the try, so a failure is logged once and not retried
                // until the flag is set again.
                if (playerManager.displayOrder.size == 0 || playerManager.queueUpdatePending) {
                    playerManager.queueUpdatePending = false
                    try {
                        playerManager.updateShuffleOrder()
                        // Listeners are told the player is ready only after the shuffle order is
                        // rebuilt. The current index is then re-applied from the current window
                        // index.
                        val it = playerManager.playerListeners.iterator()
                        while (it.hasNext()) {
                            it.next().onPlayerReady()
                        }
                        playerManager.updateCurrentIndex(playerManager.getCurrentWindowIndex(), true, true)
                    } catch (th: Throwable) {
                        Logger2.error(th)
                    }
                }
            }

            4 -> {
                val downloadListFragment = target as DownloadListFragment
                // The fragment's lifecycle is checked before any view is touched or dialog shown.
                // The same check is repeated after the clipboard is read and the text is set.
                if (!downloadListFragment.isRemoving && !downloadListFragment.isDetached && downloadListFragment.activity != null && !downloadListFragment.isStateSaved) {
                    val context = downloadListFragment.context
                    if (context != null) {
                        val autoFetchCopiedUrl =
                            PreferenceManager.getDefaultSharedPreferences(downloadListFragment.requireContext())
                                .getBoolean(
                                    downloadListFragment.getString(R.string.pref_key_download_auto_fetch_url_copied),
                                    true
                                )
                        // The copied URL is written into the input field whatever the auto-fetch
                        // preference says. The preference only decides whether a dialog or
                        // snackbar follows.
                        val copiedUrl = DownloadInputController.Companion.getClipboardUrl(context)
                        if (copiedUrl != null) {
                            val rootView = downloadListFragment.view
                            val editText = rootView?.findViewById<EditText>(R.id.etInput)
                            editText?.setText(copiedUrl)
                            if (autoFetchCopiedUrl && !downloadListFragment.isRemoving && !downloadListFragment.isDetached
                                && downloadListFragment.activity != null && !downloadListFragment.isStateSaved
                            ) {
                                val hostActivity = downloadListFragment.activity
                                if (hostActivity != null) {
                                    // A URL counts as cancelled when it equals the stored
                                    // last_cancelled_copied_url. In that case the list scan below
                                    // is skipped.
                                    val wasCancelled = (downloadListFragment.getPreferencesProvider()
                                        .get() as SharedPreferences).getString(
                                        "last_cancelled_copied_url",
                                        null
                                    ) == copiedUrl
                                    // Whether the copied URL is already in the download list
                                    var isInList = false
                                    if (!wasCancelled) {
                                        val size = downloadListFragment.getDownloadViewModel().originalList.size - 1
                                        // The scan does not stop at the first match, and extra
                                        // matches just keep isInList true. An empty list gives a
                                        // size of -1 and an empty range.
                                        for (i4 in 0..size) {
                                            if ((downloadListFragment.getDownloadViewModel()
                                                    .originalList.get(i4) as DownloadItemWrapper).item
                                                    .getUrl() == copiedUrl
                                            ) {
                                                isInList = true
                                            }
                                        }
                                    }
                                    if (!isInList && !wasCancelled) {
                                        downloadListFragment.showInputDialog(copiedUrl)
                                    } else {
                                        // The prompt key works as a once-per-URL guard. The
                                        // snackbar appears only if this URL differs from the last
                                        // one prompted, and storing it under both keys marks it
                                        // cancelled, so later runs reach this branch and stay
                                        // silent.
                                        val string2 =
                                            (downloadListFragment.getPreferencesProvider()
                                                .get() as SharedPreferences).getString(
                                                "last_cancelled_copied_url_prompt",
                                                ""
                                            )
                                        if (string2 != copiedUrl) {
                                            SnackbarUtils.show(hostActivity, R.string.message_copied_url_detected, 1)
                                            (downloadListFragment.getPreferencesProvider()
                                                .get() as SharedPreferences).edit()
                                                .putString("last_cancelled_copied_url", copiedUrl)
                                                .putString("last_cancelled_copied_url_prompt", copiedUrl)
                                                .apply()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This gift-box block runs apart from the clipboard block above. It still runs
                // while the fragment is being removed or its state is saved, as long as an
                // activity is attached.
                if (downloadListFragment.activity != null && ((downloadListFragment.getAdManager()
                        .get() as AdManager)
                        .getAdSettings().get() as AdSettings).isPersonalized()
                ) {
                    val config = AppConfigHolder.appConfig
                    val rewardedAdSources =
                        config.rewardedAdSources
                    // Show the gift box only when rewarded ads are available and configured
                    val z3 = ((downloadListFragment.getAdManager()
                        .get() as AdManager)
                        .getAdSettings().get() as AdSettings).isPersonalized() && !rewardedAdSources.isEmpty() && !config.rwdBis.isNullOrEmpty()
                    // The animation and the ad label both follow z3, and a view that is not found
                    // is skipped.
                    val inflate =
                        downloadListFragment.view?.findViewById<LottieAnimationView>(R.id.lottieGiftBox)
                    if (inflate != null) {
                        inflate.setVisibility(if (z3) View.VISIBLE else View.GONE)
                    }
                    val tvAd =
                        downloadListFragment.view?.findViewById<TextView>(R.id.tvAd)
                    if (tvAd != null) {
                        tvAd.setVisibility(if (z3) View.VISIBLE else View.GONE)
                    }
                    if (z3) {
                        val rewardAdManager = downloadListFragment.getRewardAdManager()
                            .get() as RewardAdManager
                        val onResultListener = OnResultListener(downloadListFragment)
                        val config2 = AppConfigHolder.appConfig
                        // When the hourly or daily limit is reached, onResultListener is never
                        // invoked, so no result is reported for this run.
                        if (!rewardAdManager.isReachedHourlyLimited && !rewardAdManager.isReachedDailyLimited) {
                            val rewardedAdSources2 = config2.rewardedAdSources
                            if ((rewardAdManager.adManager.getAdSettings()
                                    .get() as AdSettings).isPersonalized() && !rewardedAdSources2.isEmpty()
                            ) {
                                val rewardedAdWrapper =
                                    rewardAdManager.adManager.getRewarded()
                                        .get() as AdLoader
                                // A ready ad reports true at once. Otherwise an AdConsentCallback
                                // that wraps the listener and the loader is registered through
                                // onLoaded.
                                if (rewardedAdWrapper.isReady()) {
                                    onResultListener.invoke(true)
                                } else {
                                    rewardedAdWrapper.onLoaded(
                                        AdConsentCallback(
                                            onResultListener,
                                            rewardedAdWrapper
                                        )
                                    )
                                }
                            } else {
                                // If personalization or the rewarded sources are lost between the
                                // checks above, the result reported is false.
                                onResultListener.invoke(false)
                            }
                        }
                    }
                }
            }

            5 -> {
                val webViewScraper = target as WebViewScraper
                // The field is nulled after destroy, so a second run finds null and does nothing.
                val webView = webViewScraper.webView
                webView?.destroy()
                webViewScraper.webView = null
            }

            6 -> {
                val reference = target as com.google.android.exoplayer2.drm.b_2.e_2
                // The j flag is set at the end, so this block runs at most once per reference,
                // even if the runnable is posted again.
                if (!reference.j) {
                    val session = reference.i
                    session?.b(reference.h)
                    reference.`this$0`.o.remove(reference)
                    reference.j = true
                }
            }

            7 -> (target as com.google.android.exoplayer2.source.hls.d_2).r()
            8 -> BaseWebView.a(target as BaseWebView)
            9 -> {
                val baseAd: BaseAd = target as MoPubInline
                MoPubLog.log(MoPubLog.AdapterLogEvent.EXPIRED, MoPubInline.ADAPTER_NAME, "time in seconds")
                baseAd.c.onAdFailed(MoPubErrorCode.EXPIRED)
            }

            10 -> {
                val progressReporter = target as ProgressReporter
                // Nothing is posted once the reporter is stopped. Otherwise the update is built
                // here from two tracker evaluations, with true and false, and delivered through
                // the reporter's handler.
                if (!progressReporter.isStopped()) {
                    progressReporter.handler.post(
                        ProgressUpdate(
                            progressReporter,
                            progressReporter.tracker.evaluate(true),
                            progressReporter.tracker.evaluate(false)
                        )
                    )
                }
            }

            11 -> {
                val priorityIterator = target as PriorityQueueIterator
                val supportedNetworkTypes = NetworkType.ALL
                // The whole pass, including the rescheduling at the end, is skipped once the
                // iterator is inactive. This is what ends the self-scheduling loop.
                if (priorityIterator.isActive()) {
                    if (priorityIterator.fetchHandler.isRunning() && priorityIterator.isActive()) {
                        // The sorted queue is read while holding the iterator's lock. A database
                        // error is logged and treated as an empty queue, which then raises the
                        // back-off.
                        val downloads: List<Download> = synchronized(priorityIterator.lock) {
                            try {
                                val dispatcher = priorityIterator.dispatcher
                                val prioritySort = priorityIterator.prioritySort
                                (dispatcher.dao as DownloadDao).findSorted(prioritySort)
                            } catch (th: Exception) {
                                priorityIterator.logger.error("PriorityIterator failed access database", th)
                                emptyList()
                            }
                        }
                        // Stays true when no download could be started, which increases the back-off
                        var i2: Boolean
                        // Downloads are examined only while the network checker reports
                        // availability. An empty queue or no network goes straight to the back-off
                        // increase.
                        if (!downloads.isEmpty() && priorityIterator.networkChecker.isAvailable()) {
                            val size2 = downloads.lastIndex
                            if (size2 < 0) {
                                i2 = true
                            } else {
                                i2 = true
                                for (i10 in 0..size2) {
                                    // The handler and the active state are rechecked for each
                                    // download, so a stop midway leaves the remaining downloads
                                    // untouched.
                                    if (!priorityIterator.fetchHandler.isRunning() || !priorityIterator.isActive()) {
                                        break
                                    }
                                    val download = downloads.get(i10)
                                    val z7 = UrlUtils.isSupported(download.getUrl())
                                    // Because && binds tighter than ||, the loop breaks when the
                                    // iterator is inactive. It also breaks when the URL is
                                    // unsupported and the network is gone.
                                    if (!z7 && !priorityIterator.networkChecker.isAvailable() || !priorityIterator.isActive()) {
                                        break
                                    }
                                    val globalOff = NetworkType.GLOBAL_OFF
                                    // The iterator's own network type overrides each download's
                                    // unless it is GLOBAL_OFF, and a download whose type is also
                                    // GLOBAL_OFF falls back to ALL. For example, an iterator set
                                    // to GLOBAL_OFF and a download set to WIFI_ONLY give
                                    // WIFI_ONLY.
                                    val networkType = if (priorityIterator.networkType != globalOff) {
                                        priorityIterator.networkType
                                    } else if (download.networkType == globalOff) {
                                        supportedNetworkTypes
                                    } else {
                                        download.networkType
                                    }
                                    val networkChecker = priorityIterator.networkChecker
                                    val z8 = if (networkType == NetworkType.WIFI_ONLY) {
                                        val connectivityManager2 = networkChecker.context.getSystemService("connectivity") as ConnectivityManager
                                        val networkInfo = connectivityManager2.getActiveNetworkInfo()
                                        // Type 1 is ConnectivityManager.TYPE_WIFI, so WIFI_ONLY is
                                        // met only on a connected Wi-Fi network.
                                        networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == 1
                                    } else {
                                        false
                                    }
                                    // The checks cascade: the Wi-Fi result comes first, then
                                    // UNMETERED needs an unmetered active network, then ALL needs
                                    // any connection. Any other type leaves z10 false.
                                    val z5 = if (!z8 && networkType == NetworkType.UNMETERED) {
                                        !(networkChecker.context.getSystemService("connectivity") as ConnectivityManager).isActiveNetworkMetered()
                                    } else {
                                        z8
                                    }
                                    val z10 = if (!z5) {
                                        networkType == supportedNetworkTypes && NetworkUtils.isConnected(networkChecker.context)
                                    } else {
                                        z5
                                    }
                                    // A download whose network rule is not met is marked waiting.
                                    // It can still be enqueued below when its URL is supported.
                                    if (!z10) {
                                        priorityIterator.waitingTracker.store.markWaiting(download)
                                    }
                                    // Reaching this branch clears i2 even when the download is
                                    // already running. One eligible download therefore prevents
                                    // the back-off increase.
                                    if (z7 || z10) {
                                        if (!priorityIterator.fetchHandler.isInDownload(download.getId()) && priorityIterator.isActive()) {
                                            priorityIterator.fetchHandler.enqueue(download)
                                        }
                                        i2 = false
                                    }
                                }
                            }
                        } else {
                            i2 = true
                        }
                        if (i2) {
                            // The back-off jumps from its 500 ms start straight to one minute and
                            // then doubles: 60000, 120000, 240000 ms. These are logged as 1, 2 and
                            // 4 minutes.
                            priorityIterator.backoffTime =
                                if (priorityIterator.backoffTime == 500L) 60000L else priorityIterator.backoffTime * 2L
                            val minutes = TimeUnit.MILLISECONDS.toMinutes(priorityIterator.backoffTime)
                            val bc = priorityIterator.logger
                            bc.info("PriorityIterator backoffTime increased to $minutes minute(s)")
                        }
                    }
                    // The iterator is rescheduled after every active pass, whether or not any
                    // download was started.
                    if (priorityIterator.isActive()) {
                        priorityIterator.schedule()
                    }
                }
            }

            else -> (target as Function0<*>).invoke()
        }
    }
}

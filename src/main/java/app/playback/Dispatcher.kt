/*
 * Packs many small callbacks into one class. Each public constructor stores its argument as target
 * and fixes kind, and each interface method casts target to the type it expects. Most methods
 * serve only one kind, so calling one on an instance built for another kind fails with a
 * ClassCastException. Only accept, apply and onMenuItemClick check kind to choose a branch. The
 * callbacks save the app config, build retry policies for media requests, wrap an Action in a
 * stream, handle menu and preference clicks, handle ad loading and closing, and forward download
 * errors.
 */
package app.playback

import admob.adapter.AdmobNativeAdHolder
import android.content.Intent
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.media2.common.SessionPlayer
import androidx.media2.player.MediaPlayer
import androidx.media2.player.o0_2
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import callbacks.Action
import kotlin.jvm.functions.Function3 as ResultCallback
import com.code.app.view.main.reward.RewardProfileFragment
import com.code.app.view.more.MoreTabFragment
import com.code.app.view.more.settings.SettingsActivity
import com.code.data.model.instagram.InstagramResponse
import com.code.data.model.webview.WebViewResult
import com.code.domain.app.model.AppConfig
import com.google.android.exoplayer2.r_2
import com.mopub.common.CloseableLayout
import com.mopub.mobileads.FullscreenAdController
import com.video.downloadvideoforfacebookandinstagram.R
import dialogs.ActionDialog
import dialogs.DialogAction
import com.tonyodev.fetch2core.Func
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function as Mapper
import theme.NightModeUtils as NightModeHelper
import app.dialog.PromotionDialogHelper
import helpers.ThemeManager
import java.io.File
import java.io.FileWriter
import listeners.EventFlags
import listeners.ListenerEvent
import listeners.ListenerRegistry
import logging.Logger
import app.media.mapping.InstagramMediaMapper
import app.media.mapping.WebViewMediaMapper
import com.google.android.gms.ads.formats.UnifiedNativeAd as NativeAd
import app.media.RetryResultMapper as MediaRetryAttemptZipper
import app.media.TwitchRetryFunction as MediaRetryDelayMapper
import app.media.ApiResolverDeps as RemoteDataSource
import app.media.WebViewResolverDeps as RemoteMediaSource
import app.media.ServiceDependencies
import app.media.RetryResultMapper as RetryAttemptZipper
import app.media.RetryFunction as RetryDelayMapper
import rewards.RewardInfoListener
import b8.ShareHelper
import host.HostActivity
import streams.Emitter
import streams.OnSubscribe
import streams.Stream
import app.download.list.BaseListViewModel

// Each constructor fixes [kind], which selects the behaviour applied to [target].
class Dispatcher private constructor(@JvmField val kind: Int, @JvmField val target: Any) : MediaPlayer.x_2,
    NativeAd.OnUnifiedNativeAdLoadedListener, Runnable, ActionDialog.ButtonCallback, Func<Any?>,
    Toolbar.OnMenuItemClickListener, Preference.OnPreferenceClickListener, Consumer<Any>, Mapper<Any, Any>,
    OnSubscribe<Any?>, ListenerRegistry.FinishedEvent<Any?>, ListenerEvent<Any>, CloseableLayout.OnCloseListener {

    constructor(player: o0_2) : this(0, player)

    constructor(adHolder: AdmobNativeAdHolder) : this(1, adHolder)

    constructor(callback: ResultCallback<*, *, *, *>) : this(2, callback)

    constructor(promotionDialogHelper: PromotionDialogHelper) : this(3, promotionDialogHelper)

    constructor(viewModel: BaseListViewModel<*>) : this(4, viewModel)

    constructor(fragment: RewardProfileFragment) : this(5, fragment)

    constructor(fragment: MoreTabFragment) : this(6, fragment)

    constructor(fragment: SettingsActivity.SettingsFragment) : this(7, fragment)

    /**
     * Kind 8 is the branch of accept that writes the app config to disk.
     */
    constructor(dependencies: ServiceDependencies) : this(8, dependencies)

    constructor(mapper: WebViewMediaMapper) : this(9, mapper)

    constructor(mapper: InstagramMediaMapper) : this(10, mapper)

    constructor(source: RemoteDataSource) : this(11, source)

    constructor(source: RemoteMediaSource) : this(12, source)

    constructor(action: Action<*>) : this(13, action)

    constructor(player: r_2) : this(14, player)

    /**
     * Kind 15 is served by the non-config branch of accept.
     */
    constructor(error: Exception) : this(15, error)

    constructor(controller: FullscreenAdController) : this(16, controller)

    /**
     * Kind 8 writes the config, and every other kind is treated as kind 15, whose target is an
     * Exception.
     */
    override fun accept(obj: Any) {
        if (kind == 8) {
            val other = target as ServiceDependencies
            val config = obj as AppConfig
            val dataUtils = other.dataUtils
            val context = other.context
            // Stores the config as JSON in the app's files directory
            val file = File(context.filesDir, "configs.json")
            var writer: FileWriter? = null
            try {
                writer = FileWriter(file)
                dataUtils.serializer.toJson(config, AppConfig::class.java, writer)
            } catch (e: Throwable) {
                // Write failures are logged but not rethrown, so the caller never sees them and
                // the file may be left partial.
                Logger.error(e)
            } finally {
                // writer stays null if opening the file failed, and then there is nothing to flush
                // or close.
                if (writer != null) {
                    try {
                        // Flushing before closing pushes buffered JSON to disk. A failure here is
                        // logged and swallowed as well, and the writer is still closed.
                        writer.flush()
                    } catch (e: Throwable) {
                        Logger.error(e)
                    }
                    try {
                        writer.close()
                    } catch (e: Throwable) {
                        Logger.error(e)
                    }
                }
            }
        } else {
            (target as Exception).run {
                obj as com.google.android.exoplayer2.drm.e_2.a_2
                // The received object must be of this type, and the stored exception is passed to
                // it.
                obj.e(this)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun call(obj: Any?) {
        val callback = target as ResultCallback<Any?, Long, Throwable?, Any?>
        // The argument must be a fetch2 Error, and only its throwable reaches the callback.
        val result = obj as com.tonyodev.fetch2.Error
        // Only result.throwable varies. The first two arguments are always null and 0L.
        callback.invoke(null, 0L, result.throwable)
    }

    override fun onSubscribe(listener: Any?, flags: EventFlags) {
        val player = target as r_2
        val callback = listener as r_2.c_2
        callback.H(player, r_2.d_2(flags))
    }

    override fun onPromotionDismissed(helper: ActionDialog?, dialog: DialogAction?) {
        val promotionDialogHelper = target as PromotionDialogHelper
        // Increments a dismiss counter, reading 0 when the key is absent, so a stored 2 becomes 3.
        // apply() makes the new value visible in memory at once and writes it to disk
        // asynchronously.
        promotionDialogHelper.preferences.edit().putInt("LAST_PROMOTION_DISMISS_PREF_KEY", promotionDialogHelper.preferences.getInt("LAST_PROMOTION_DISMISS_PREF_KEY", 0) + 1).apply()
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = target as SettingsActivity.SettingsFragment
        // The click counts as handled only when openRingtonePicker returns true, and 1235 is the
        // request code passed along.
        return fragment.openRingtonePicker(preference, 1235)
    }

    override fun onUnifiedNativeAdLoaded(adShared: NativeAd) {
        val opt = target as AdmobNativeAdHolder
        // An ad that arrives after the holder is destroyed is destroyed at once, so it is neither
        // queued nor kept.
        if (opt.isDestroyed) {
            adShared.destroy()
        } else {
            // Otherwise the ad is added to pendingAds and its network name is logged.
            opt.pendingAds.add(adShared)
            Logger.info("Admob Native Ad ${opt.adId.networkName} loaded")
        }
    }

    override fun onClose() {
        val fullscreenAdController = target as FullscreenAdController
        fullscreenAdController.destroy()
        fullscreenAdController.a.finish()
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any = when (kind) {

        // Kinds 9 and 10 map a single result; a null value is passed on to the mapper as null.
        9 -> {
            val webViewResult = target as WebViewMediaMapper
            webViewResult.mapResult(value as WebViewResult?)
        }

        10 -> {
            val response = target as InstagramMediaMapper
            response.mapResponse(value as InstagramResponse?)
        }

        // Retry policy: errors are paired with attempts 1 to 3
        11 -> {
            val obj = value as Stream<Any?>
            obj.r<Int, Any?>(Stream.range(1, 3), RetryAttemptZipper.INSTANCE).i<Any?>(RetryDelayMapper.instance as Mapper<Any?, org.reactivestreams.Publisher<Any?>>)
        }

        else -> {
            // This branch covers kind 12 and any other kind. RetryAttemptZipper and
            // MediaRetryAttemptZipper both name RetryResultMapper, so this branch differs from
            // kind 11 only in using TwitchRetryFunction as the delay mapper.
            val values = value as Stream<Any?>
            values.r<Int, Any?>(Stream.range(1, 3), MediaRetryAttemptZipper.INSTANCE).i<Any?>(MediaRetryDelayMapper.INSTANCE as Mapper<Any?, org.reactivestreams.Publisher<Any?>>)
        }

    }

    override fun run() {
        val baseListViewModel = target as BaseListViewModel<*>
        // Each run of this Runnable triggers another fetch on the view model.
        baseListViewModel.fetch()
    }

    override fun subscribe(emitter: Emitter<Any?>) {
        val action = target as Action<*>
        val createEmitter = emitter
        // Cancellation is checked before invoking the action and again before emitting, so a
        // subscriber that cancels during invoke receives nothing.
        if (!createEmitter.isCancelled()) {
            var value: Any?
            try {
                value = action.invoke()
                if (!createEmitter.isCancelled()) {
                    createEmitter.onNext(value)
                    // A successful invoke emits exactly one value and then completes; a null
                    // result is emitted as it is.
                    createEmitter.onComplete()
                }
            } catch (t: Throwable) {
                // An error from invoke goes to tryOnError unless the subscriber has already
                // cancelled. If delivering it throws, the original throwable is logged under the
                // RxUtils tag and dropped.
                try {
                    if (!createEmitter.isCancelled()) {
                        createEmitter.tryOnError(t)
                    }
                } catch (e: Throwable) {
                    Log.e("RxUtils", t.message, t)
                }
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean = when (kind) {

        5 -> {
            val fragment = target as RewardProfileFragment
            // Kind 5 returns true even for items other than action_info, and the info dialog opens
            // only while the fragment has a HostActivity.
            if (item.itemId == R.id.action_info) {
                val activity = fragment.activity as HostActivity?
                if (activity != null) {
                    fragment.rewardAdManager.get().openGiftBoxInfo(activity, RewardInfoListener(fragment, activity))
                }
            }
            true
        }

        else -> {
            val fragment = target as MoreTabFragment
            val activity = fragment.activity
            // Without an activity no item is handled and false is returned.
            if (activity != null) {
                when (item.itemId) {
                    R.id.action_settings -> {
                        val activityOpt = fragment.activity
                        activityOpt?.startActivity(Intent(activityOpt, SettingsActivity::class.java))
                        true
                    }
                    R.id.action_share -> {
                        ShareHelper.shareApp(activity)
                        true
                    }
                    R.id.action_theme -> {
                        val baseActivityOpt = fragment.activity
                        // Theme toggling needs an AppCompatActivity, but the item counts as
                        // handled either way.
                        if (baseActivityOpt is AppCompatActivity) {
                            NightModeHelper.initialize(baseActivityOpt)
                            // Stores the opposite of the current mode, so in night mode this
                            // writes false under the night-mode key. The theme is then applied and
                            // the activity recreated so the change shows.
                            val themeFlag = !NightModeHelper.isNightMode(baseActivityOpt)
                            PreferenceManager.getDefaultSharedPreferences(baseActivityOpt).edit().putBoolean(baseActivityOpt.getString(R.string.pref_key_theme_night_mode), themeFlag).apply()
                            ThemeManager.applyTheme(baseActivityOpt)
                            baseActivityOpt.recreate()
                        }
                        true
                    }
                    else -> false
                }
            } else {
                false
            }
        }

    }

    /**
     * Kind 0 reports a playlist change with null for both the list and its metadata.
     */
    override fun i(callback: SessionPlayer.PlayerCallback) {
        val player = target as o0_2
        callback.onPlaylistChanged(player.s, null, null)
    }

}

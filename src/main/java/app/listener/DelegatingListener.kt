/*
 * Wraps one target object behind many callback interfaces, so a single class serves billing, Rx,
 * paging, preference, dialog, adapter, ad and buffer callbacks. Each constructor fixes tag and
 * target as a pair, and each callback casts target to the type it needs. Only apply_2 and f branch
 * on tag; the other callbacks assume the matching constructor was used. Calling a callback on an
 * instance built for a different target makes its cast throw ClassCastException.
 */
package app.listener

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.preference.Preference
import app.billing.BillingError
import app.billing.BillingManager
import app.dialog.PromotionDialogHelper
import app.download.list.BaseListViewModel
import app.downloader.FetchDownloadManager
import app.media.services.MediaResolver as LoginInfoUtils
import app.media.ApiResolverDeps
import app.media.RetryResultMapper
import app.media.MediaExtractorConfig
import app.media.MediaResolver
import app.media.RetryFunction
import app.media.ServiceDependencies
import app.media.mapping.WebViewMediaMapper
import app.result.ResultCallback
import app.result.ResultHandler
import app.rx.EmitterWrapper
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.view.base.BaseActivity
import com.code.app.view.more.settings.SettingsActivity
import com.code.data.model.webview.WebViewResult
import com.code.domain.app.model.App
import com.code.domain.app.model.AppConfig
import com.mopub.common.CloseableLayout
import com.mopub.mobileads.FullscreenAdController
import com.video.downloadvideoforfacebookandinstagram.R

/**
 * One listener for many callbacks; [tag] tells which constructor built it and so
 * which kind of [target] it works on.
 */
class DelegatingListener : q.a_2<Any?, Any?>,
    dj.j_2,
    e4.g_2.d_2,
    z5.b_2.e_2,
    adapter.DownloadAdapter.RequestLoadMoreListener,
    Preference.OnPreferenceClickListener,
    oj.d_2<Any?>,
    lj.e_2<Any?>,
    r9.h_2.a_2<r9.h_2>,
    CloseableLayout.OnCloseListener,
    ResultCallback {

    /**
     * Each of the sixteen constructors sets a distinct value from 1 to 16, so the tag identifies
     * which type target holds.
     */
    val tag: Int
    /**
     * Typed as Any; every callback recovers the concrete type with a cast before using it.
     */
    val target: Any

    constructor(activity: BaseActivity) {
        tag = 6
        target = activity
    }

    constructor(settingsFragment: SettingsActivity.SettingsFragment) {
        tag = 7
        target = settingsFragment
    }

    constructor(fullscreenAdController: FullscreenAdController) {
        tag = 15
        target = fullscreenAdController
    }

    constructor(serviceDependencies: ServiceDependencies) {
        tag = 8
        target = serviceDependencies
    }

    constructor(extractorConfig: MediaExtractorConfig) {
        tag = 9
        target = extractorConfig
    }

    constructor(mediaResolver: MediaResolver) {
        tag = 11
        target = mediaResolver
    }

    constructor(apiResolverDeps: ApiResolverDeps) {
        tag = 10
        target = apiResolverDeps
    }

    constructor(mediaMapper: WebViewMediaMapper) {
        tag = 12
        target = mediaMapper
    }

    constructor(promotionDialogHelper: PromotionDialogHelper) {
        tag = 4
        target = promotionDialogHelper
    }

    constructor(list: BaseListViewModel<*>) {
        tag = 5
        target = list
    }

    /**
     * This constructor and the next are told apart by function arity: one parameter here, three in
     * the next.
     */
    constructor(executor: (EmitterWrapper) -> Unit) {
        tag = 13
        target = executor
    }

    constructor(resultCallback: (Any?, Any?, Any?) -> Unit) {
        tag = 2
        target = resultCallback
    }

    constructor(billingManager: BillingManager) {
        tag = 1
        target = billingManager
    }

    constructor(resultHandler: ResultHandler) {
        tag = 16
        target = resultHandler
    }

    constructor(mediaDownloader: FetchDownloadManager) {
        tag = 3
        target = mediaDownloader
    }

    constructor(decoder: ya.d_2) {
        tag = 14
        target = decoder
    }

    /**
     * Clears h to 0 and j to null on the buffer, then adds it to decoder.b; this works only on an
     * instance built with tag 14.
     */
    override fun a(buffer: r9.h_2) {
        val decoder = target as ya.d_2
        val outputBuffer = buffer as ya.d_2.c_2
        outputBuffer.h = 0
        outputBuffer.j = null
        decoder.b.add(outputBuffer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply_2(value: Any?): Any? {
        when (this.tag) {
            // Passes each of the config's eight login lists to restoreLoginInfo with the same
            // dataUtils, then returns the config itself, so the value flows on unchanged.
            8 -> {
                val data = value as AppConfig
                val dataUtils = (this.target as ServiceDependencies).dataUtils
                LoginInfoUtils.restoreLoginInfo(dataUtils, data.pis)
                LoginInfoUtils.restoreLoginInfo(dataUtils, data.ins)
                LoginInfoUtils.restoreLoginInfo(dataUtils, data.fbs)
                LoginInfoUtils.restoreLoginInfo(dataUtils, data.tiks)
                LoginInfoUtils.restoreLoginInfo(dataUtils, data.tws)
                LoginInfoUtils.restoreLoginInfo(dataUtils, data.twchs)
                LoginInfoUtils.restoreLoginInfo(dataUtils, data.rits)
                LoginInfoUtils.restoreLoginInfo(dataUtils, data.tbls)
                return data
            }

            // Tags 9 and 10 build the same chain: r with lj.c_2.l(1, 3) and RetryResultMapper,
            // then i with RetryFunction; neither branch reads target.
            9 -> {
                return (value as lj.c_2<Throwable>).r<Int, Any?>(
                    lj.c_2.l(1, 3),
                    RetryResultMapper.INSTANCE
                ).i<Any?>(RetryFunction.instance as io.reactivex.rxjava3.functions.Function<Any?, org.reactivestreams.Publisher<Any?>>)
            }

            10 -> {
                return (value as lj.c_2<Throwable>).r<Int, Any?>(
                    lj.c_2.l(1, 3),
                    RetryResultMapper.INSTANCE
                ).i<Any?>(RetryFunction.instance as io.reactivex.rxjava3.functions.Function<Any?, org.reactivestreams.Publisher<Any?>>)
            }

            11 -> {
                // Delegates to the resolver's retryOnError, passing the fixed string "downloaded
                // html" along with the error stream.
                return (this.target as MediaResolver).retryOnError(
                    value as lj.c_2<Throwable>,
                    "downloaded html"
                )
            }

            else -> {
                // Reached for tag 12 and for any tag not handled above, so an instance from an
                // unrelated constructor fails here on the cast.
                return (target as WebViewMediaMapper).mapResult(value as WebViewResult)
            }
        }
    }

    override fun b(billingResult: w4.e_2, list: List<*>?) {
        val billingManager = target as BillingManager
        val responseCode = billingResult.a

        // Dispatches on the response code: -1 calls reconnect, and 0 hands a non-null list to
        // handlePurchases and ignores a null one. Code 7 reports a BillingError to the listener
        // when one is set, and every other code is only logged. For example, code 3 with any list
        // reaches the log line.
        if (responseCode != -1) {
            if (responseCode != 0) {
                if (responseCode != 7) {
                    am.a_2.a("Purchase update : " + billingResult.b)
                } else {
                    val purchaseListener = billingManager.listener
                    if (purchaseListener != null) {
                        val debugMessage = billingResult.b
                        purchaseListener.onBillingError(
                            billingManager,
                            BillingError(debugMessage, billingResult.a)
                        )
                    }
                }
            } else if (list != null) {
                billingManager.handlePurchases(list)
            }
        } else {
            billingManager.reconnect()
        }
    }

    override fun onLoadMoreRequested() {
        (target as BaseListViewModel<*>).fetch()
    }

    @Suppress("UNCHECKED_CAST")
    override fun d(singleEmitter: lj.d_2<Any?>) {
        val executor = target as (EmitterWrapper) -> Unit
        val emitter = singleEmitter as tj.c_2.a_2<*>

        // The executor runs only while e() is false. If it throws, the Throwable goes to f unless
        // e() has become true in the meantime. If f itself throws, the first error is logged under
        // the RxUtils tag instead of escaping.
        if (!emitter.e()) {
            try {
                executor(EmitterWrapper(emitter))
            } catch (e1: Throwable) {
                try {
                    if (!emitter.e()) {
                        emitter.f(e1)
                    }
                } catch (e2: Throwable) {
                    Log.e("RxUtils", e1.message, e1)
                }
            }
        }
    }

    override fun e(dialog: e4.g_2, action: e4.b_2) {
        val promotionDialogHelper = target as PromotionDialogHelper
        // Records an interaction for every action value; apply writes the preference
        // asynchronously, so the dialog callback does not block.
        promotionDialogHelper.preferences.edit().putBoolean("LAST_PROMOTION_INTERACT_PREF_KEY", true)
            .apply()
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(value: Any?) {
        when (this.tag) {
            2 -> {
                val resultCallback = target as (Any?, Any?, Any?) -> Unit
                val item = value as com.tonyodev.fetch2core.Downloader.Response
                // Tag 2 passes the response's headers and content length with a null third argument; any other tag
                // reports an ERROR status with an empty DownloadUpdate.
                resultCallback(item.headers, item.contentLength, null)
            }

            else -> {
                // The value argument is not read here, so whatever emitted it only triggers the
                // error dispatch.
                val mediaDownloader = target as FetchDownloadManager
                mediaDownloader.dispatchStatus(DownloadStatus.ERROR, DownloadUpdate())
            }
        }
    }

    /**
     * The Boolean returned by openRingtonePicker is passed straight back as the click-handled
     * result.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        // 1234 is passed through unchanged as the second argument of openRingtonePicker.
        return (target as SettingsActivity.SettingsFragment).openRingtonePicker(preference, 1234)
    }

    /**
     * Opens the store link of the App at the clicked position; nothing happens when storeUrl is
     * null or empty.
     */
    override fun i(adapter: z5.b_2<*, *>, view: View, position: Int) {
        val activity: Activity = target as BaseActivity

        val storeUrl = (adapter.e(position) as App).storeUrl
        if (storeUrl != null && !TextUtils.isEmpty(storeUrl)) {
            // The ActivityNotFoundException handler comes first because that class is an Exception
            // subclass; swapping the handlers would send it to the general branch. Each failure
            // shows its own toast and passes the exception to am.a_2.d.
            try {
                activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(storeUrl)))
            } catch (e1: ActivityNotFoundException) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.error_no_activity_handler),
                    Toast.LENGTH_SHORT
                ).show()
                am.a_2.d(e1)
            } catch (e: java.lang.Exception) {
                Toast.makeText(activity, activity.getString(R.string.error_general), Toast.LENGTH_SHORT)
                    .show()
                am.a_2.d(e)
            }
        }
    }

    /**
     * Destroys the controller first, then calls finish on its a member.
     */
    override fun onClose() {
        val fullscreenAdController = target as FullscreenAdController
        fullscreenAdController.destroy()
        fullscreenAdController.a.finish()
    }
}

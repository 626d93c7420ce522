/*
 * Runs the app's startup steps as a coroutine body that never suspends, so invokeSuspend does all
 * its work in one call and returns Unit. create and invoke each make a new instance bound to the
 * same application. The steps run in a fixed order. First the HTTP client and config manager are
 * taken from application.diComp, and the config is loaded. Next, providers are fetched for each
 * name in R.string.include_services, and the block-list tasks are queued. Last come two guarded
 * blocks whose failures are only logged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.startup

import app.adblock.AdBlocker
import config.AppConfigHolder
import app.di.AppComponentImpl
import logging.Logger2
import app.playback.DelegatingCallback
import com.code.app.MainApplication
import com.google.firebase.installations.a_2
import com.video.downloadvideoforfacebookandinstagram.R
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import pf.b_2
import vd.k_2
import vd.s_2
import vd.y_2

// Startup work of MainApplication.initialize: creates the enabled services, starts loading the ad-host
// block list and sets up Firebase.
class InitializeLambda(
    val application: MainApplication,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The value argument is ignored; only the application and the new completion carry over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return InitializeLambda(application, completion)
    }

    /**
     * Runs the body at once on a new instance and discards its result. On every path that does not
     * throw, invokeSuspend returns Unit, the same value invoke returns.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val lambda = InitializeLambda(application, completion)
        val result = Unit
        lambda.invokeSuspend(Result.success(result))
        return result
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure passed in on resume is rethrown here, before any startup work runs.
        result.getOrThrow()
        (application.diComp as AppComponentImpl).okHttpClientProvider2.get()
        // The client fetched on the line above is never kept; only the act of getting it from its
        // provider matters.
        val appConfig = (application.diComp as AppComponentImpl).appConfigManagerProvider.get()
        val defaultConfig: AppConfigHolder = AppConfigHolder.INSTANCE
        appConfig.load(false, null)
        val includeServices = application.getString(R.string.include_services)
        // Entries are not trimmed, so "reddit, tiktok" matches only "reddit", because " tiktok"
        // keeps its space. An empty string gives a single empty entry, which falls to else.
        val services = includeServices.split(",")
        val iterator = services.iterator()
        while (iterator.hasNext()) {
            // Unknown names are skipped. A name listed twice fetches its provider twice.
            when (iterator.next()) {
                "reddit" -> {
                    (application.diComp as AppComponentImpl).mediaUrlInteractorProvider.get()
                }

                "twitter" -> {
                    (application.diComp as AppComponentImpl).webViewMediaInteractorProvider.get()
                }

                "tiktok" -> {
                    (application.diComp as AppComponentImpl).shortCodeMediaInteractorProvider.get()
                }

                "twitch" -> {
                    (application.diComp as AppComponentImpl).apiMediaInteractorProvider.get()
                }

                "pinterest" -> {
                    (application.diComp as AppComponentImpl).mediaInteractorProvider.get()
                }

                "instagram" -> {
                    (application.diComp as AppComponentImpl).shortCodeMediaFetcherProvider.get()
                }

                "facebook" -> {
                    (application.diComp as AppComponentImpl).mediaRepositoryProvider.get()
                }

                else -> {

                }
            }
        }
        // The ad-host block list: downloaded when the kept copy is missing or old, then read (the
        // bundled copy when none was downloaded); AsyncTask's serial executor runs them in order.
        AdBlocker.HostsUpdateTask().execute(application)
        AdBlocker.HostsLoadTask().execute(application)
        // Any failure in this block is caught and logged, so startup goes on. This includes the !!
        // when the options call returns null.
        try {
            val options = kf.e_2.a(application)!!
            kf.c_2.e(application, options,
                "[DEFAULT]"
            )
            val id: vd.i_2<String> = a_2.f().getId()
            val listener: DelegatingCallback =
                DelegatingCallback(application, application)
            // If the id result is another type, this cast throws ClassCastException, and the catch
            // below logs it.
            val task: y_2<String> =
                id as y_2<String>
            val executor: Executor = k_2.a
            task.b.a(s_2(executor, listener))
            task.u()
        } catch (e: Throwable) {
            Logger2.d(e)
        }
        // This call has its own try, so a failure in the block above does not skip it.
        try {
            b_2.a().c(true)
        } catch (e: Throwable) {
            Logger2.d(e)
        }
        // Returning Unit rather than a suspension marker completes the coroutine in one step.
        return Unit
    }
}

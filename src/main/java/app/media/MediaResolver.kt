/*
 * Resolves media files from a page url through two paths: a scraper given the OkHttp client, and a
 * WebView page load whose callbacks are bridged into a Flowable. Both end in MediaLoadFunction,
 * which receives this resolver, the url, selector and parser, with a last argument of 1 for the
 * scraper path and 0 for the WebView path. Redirect helpers read a short link's Location header,
 * fall back to OkHttp's final request url, and retry while no pin id can be extracted.
 * retryOnError turns an error stream into delayed retry signals.
 */
package app.media

import android.content.Context
import app.media.mapping.PinterestMediaMapper
import app.media.mapping.WebViewMediaMapper
import app.webscraper.WebViewScraper
import app.fetch.NetworkException
import app.network.NetworkUtils
import com.code.data.utils.DataUtils
import executor.PostExecutionThread
import logging.Logger2
import report.ErrorReporter
import com.code.data.model.webview.WebViewResult
import com.code.domain.app.model.ContentSelector
import com.code.domain.app.model.MediaFile
import com.code.domain.app.parser.ContentParser
import com.google.gson.Gson
import com.video.downloadvideoforfacebookandinstagram.R
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

class MediaResolver(
    @JvmField val context: Context,
    @JvmField val gson: Gson,
    @JvmField val okHttpClient: OkHttpClient,
    @JvmField val mapper: PinterestMediaMapper,
    @JvmField val webViewResultMapper: WebViewMediaMapper,
    @JvmField val scheduler: Scheduler,
    @JvmField val postExecutionThread: PostExecutionThread,
    @JvmField val dataUtils: DataUtils,
    @JvmField val errorReport: ErrorReporter,
) {
    fun applyReplacements(
        url: String,
        contentParser: ContentParser
    ): String {
        var mutableUrl = url
        contentParser.cv.forEach {
            val replacePattern = Regex(it.key).replace(mutableUrl, it.value)
            mutableUrl = replacePattern
        }
        return mutableUrl
    }

    @Throws(NetworkException::class)
    fun resolveRedirectUrl(url: String, item: ContentSelector, tryCount: Int): String {
        Logger2.info("Pinterest get redirect url try $tryCount")
        var resolvedUrl: String
        try {
            val userAgent = context.getString(R.string.user_agent_string_pc)
            // First attempt: read the Location header of a single unfollowed hop.
            resolvedUrl = followRedirect(url, userAgent)
        } catch (e1: Throwable) {
            // Fallback after any failure of the first attempt: let OkHttp follow redirects and
            // take the url of the final request; an IOException here becomes a NetworkException
            // naming the original url.
            try {
                val userAgent = context.getString(R.string.user_agent_string_pc)
                val request = Request.Builder()
                    .url(url)
                    .header("User-Agent", userAgent)
                    .get()
                    .build()
                val response = okHttpClient.newCall(request).execute()
                val redirectUrl = response.request.url.toString()
                resolvedUrl = redirectUrl
                response.close()
            } catch (e2: IOException) {
                throw NetworkException(IOException("${e2.message ?: "Network error"} -> $url", e2))
            }
        }

        val pinId = extractPinId(resolvedUrl, item)

        // Retries always start again from the original url.
        return if (pinId.isNullOrEmpty() && tryCount < 2) {
            // tryCount < 2 caps the recursion, so a call started at 0 makes at most three attempts
            // (0, 1, 2); after the last one the url is returned even without a pin id. A
            // NetworkException ends the chain without further tries.
            resolveRedirectUrl(url, item, tryCount + 1)
        } else {
            resolvedUrl
        }
    }

    /**
     * Scraper path. Order matters: UrlErrorResumeFunction handles scraper and ScraperCancelAction
     * errors, while ErrorResumeFunction sits after doOnNext and so also catches errors from
     * ActionHandler and from the stream UrlErrorResumeFunction switched to.
     */
    fun fetchMediaWithFallback(
        url: String,
        item: ContentSelector,
        contentParser: ContentParser,
        enableAutoPlay: Boolean
    ): Flowable<MediaFile> {
        val scraper = WebViewScraper(contentParser.wr)
        return scraper.scrape(
            context,
            okHttpClient,
            url,
            contentParser,
            false
        ).map(ScraperCancelAction(scraper, 2))
            .onErrorResumeNext(UrlErrorResumeFunction(this, url))
            .doOnNext(ActionHandler(this, contentParser))
            .onErrorResumeNext(ErrorResumeFunction(this))
            .flatMap(
                MediaLoadFunction(
                    enableAutoPlay,
                    this,
                    url,
                    item,
                    contentParser,
                    1
                )
            )
    }

    /**
     * WebView path. Flowable.create bridges the page loader's callback into emissions, buffering
     * values that arrive faster than they are requested; subscribeOn affects the create call
     * regardless of its position, so the page load starts on the post-execution thread's
     * scheduler.
     */
    fun fetchMediaWithWebView(
        url: String,
        item: ContentSelector,
        contentParser: ContentParser,
        enableAutoPlay: Boolean
    ): Flowable<MediaFile> {
        val scraper = WebViewScraper(contentParser.wr)
        // Shared by every subscription, tells whether any media was emitted.
        val foundResources = Ref.BooleanRef()

        return Flowable.create<WebViewResult>(ResultEmitterOnSubscribe { resultEmitter ->
            Logger2.info("PinterestService try using web")
            // Connectivity is checked on each subscription; offline, the page is never loaded and
            // a NetworkException is thrown from the subscribe callback.
            if (NetworkUtils.isConnected(context)) {
                // The cast adapts PinterestResultHandler, which shares foundResources and the
                // emitter, to the four-argument callback loadPage expects.
                scraper.loadPage(
                    context, url, contentParser,
                    PinterestResultHandler(foundResources, resultEmitter, this) as (String, String, String, Boolean) -> Unit
                )
            } else {
                throw NetworkException("Network is not connected")
            }
        }, BackpressureStrategy.BUFFER)
            .onErrorResumeNext(
                DownloadResultHandler(this, contentParser)
            )
            .map(
                TwitchPinterestCancelAction(scraper, 0)
            )
            .subscribeOn(postExecutionThread.scheduler)
            .onErrorResumeNext(
                DispatchListener(this)
            )
            .flatMap(
                MediaLoadFunction(
                    enableAutoPlay,
                    this,
                    url,
                    item,
                    contentParser,
                    0
                )
            )
    }

    /**
     * Makes one request without following redirects and returns its Location header; a link that
     * points to itself throws a plain Exception, which resolveRedirectUrl treats like any failure
     * and falls back to OkHttp.
     */
    @Throws(Exception::class)
    fun followRedirect(link: String, userAgent: String): String {
        try {
            val conn = URL(link).openConnection() as HttpURLConnection
            // Without this the connection would follow the hop and the first Location header would
            // be lost.
            conn.instanceFollowRedirects = false
            conn.setRequestProperty("User-Agent", userAgent)
            conn.connect()
            val url = conn.getHeaderField("Location")
            conn.disconnect()
            if (url == link) {
                throw Exception("URL redirect was not success $link")
            }
            return url
        } catch (e1: IOException) {
            // Only IOExceptions are wrapped; the self-redirect Exception above propagates as is.
            throw NetworkException(IOException("${e1.message ?: "Network error"} -> $link", e1))
        }
    }

    fun extractPinId(url: String, item: ContentSelector): String? {
        // A null pat or a null patPostId falls back to the pin-url pattern.
        val pattern = item.pat?.patPostId ?: ".*/pin/([^#&?/]*).*"
        val matchResult =
            Regex(pattern).find(url)
        return matchResult?.groups?.get(1)?.value
    }

    /**
     * Has the shape of a retryWhen handler: each error is paired with a counter from 1 to 3, and
     * because range ends after 3, the returned stream completes after the third pair, so at most
     * three errors are considered.
     */
    fun retryOnError(source: Flowable<Throwable>, url: String): Flowable<Any> {
        return source
            .zipWith(
                Flowable.range(1, 3),
                { e, d -> Pair(e, d) }
            )
            .flatMap { pair ->
                val e = pair.first
                // The counter only appears in the log; the wait is always one second.
                val delayTime = pair.second
                val errorMessage = e.message ?: ""
                when {
                    // The message check comes first, so a matching error is retried whatever its
                    // class.
                    errorMessage == MEDIA_LOAD_ERROR_MESSAGE -> {
                        Logger2.info("Retry $delayTime to load the video url from $url")
                        Flowable.timer(
                            1.seconds.inWholeMilliseconds,
                            TimeUnit.MILLISECONDS
                        )
                    }
                    // Errors whose class directly extends Exception end the stream unlogged;
                    // others are logged first. Example: an IOException ends silently, while an
                    // IllegalStateException (extending RuntimeException) is logged.
                    e.javaClass.superclass === Exception::class.java -> {
                        Flowable.error(e)
                    }
                    else -> {
                        Logger2.error(e)
                        Flowable.error(e)
                    }
                }
            }
    }
}

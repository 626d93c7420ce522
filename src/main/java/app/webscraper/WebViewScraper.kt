/*
 * Runs a WebView with no visible UI to load a page, run a parser script in it and report what it
 * finds. loadPage stores the callback, builds the WebView through configureWebView and loads the
 * URL. ScraperWebViewClient then answers requests whose file names are on the parser's list with
 * an empty response. It also records resource URLs that match watchResourcePatterns, and on the
 * commit-visible and finished events it schedules the parser script. Results arrive from
 * JavaScript through ParserJsBridge or straight from the client, and deliverResult queues each
 * non-null one on the single-thread executor as a ScraperTask. scrape chains ResolveStep and
 * MediaLoadFunction instead, while downloadPage and fetchPage fetch raw page text.
 */
package app.webscraper

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.video.downloadvideoforfacebookandinstagram.R

import app.media.MediaLoadFunction
import app.media.ResolveStep

import app.download.actions.PatternMatchKt.matches

import app.listener.TaskRunner

import com.code.domain.app.parser.ContentParser

import app.adblock.AdBlockWebViewClient as BaseWebViewClient
import app.adblock.AdBlocker

import okhttp3.OkHttpClient
import okhttp3.Request

import okio.buffer
import okio.sink
import okio.source

import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * watchResourcePatterns is read only by onLoadResource; an empty list turns resource reporting
 * off.
 */
class WebViewScraper(private val watchResourcePatterns: List<String>) {

    /**
     * Set by loadPage and cleared by cancel, but deliverResult copies it into each ScraperTask
     * when the task is queued, so tasks queued before cancel still hold the old callback.
     */
    var callback: ((destFilePath: String, fileType: String, url: String, isDownloadable: Boolean) -> Unit)? = null
    var isScrapingEvent = false
    var isScraping = false
    var webView: WebView? = null
    /**
     * With one core thread, one maximum thread and an unbounded queue, ScraperTasks run one at a
     * time in the order they were queued; the keep-alive time has no effect because core threads
     * are not allowed to time out.
     */
    val executor: ThreadPoolExecutor = ThreadPoolExecutor(1, 1, 2, TimeUnit.SECONDS, LinkedBlockingQueue())
    /**
     * Acts only as a record of URLs already seen: onLoadResource adds each matched URL and skips
     * those already present, and nothing removes entries, so each URL is reported once in the life
     * of this instance.
     */
    private val resourceQueue = LinkedBlockingQueue<String>()
    /**
     * Written by loadPage and again by onPageCommitVisible and onPageFinished, so after redirects
     * it holds the last URL the WebView reported.
     */
    var currentUrl: String = ""

    fun cancel() {
        am.a_2.a("WebViewScapper cancelled")
        callback = null
        isScrapingEvent = false
        isScraping = false
        // Posts a TaskRunner that holds this scraper to the main looper, so its work runs on the
        // UI thread whatever thread called cancel.
        Handler(Looper.getMainLooper()).post(TaskRunner(this))
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun configureWebView(ctx: Context, parser: ContentParser, useSecondary: Boolean) {
        val userAgent = if (parser.useUapc) {
            ctx.getString(R.string.user_agent_string_pc)
        } else {
            ctx.getString(R.string.user_agent_string, Build.VERSION.RELEASE, Build.MODEL, Build.DISPLAY)
        }
        webView = WebView(ctx)
        val webSettings = webView!!.settings
                webSettings.setAppCachePath(ctx.cacheDir.absolutePath)
                webSettings.setAllowFileAccess(true)
                webSettings.setAppCacheEnabled(true)
                webSettings.setJavaScriptEnabled(true)
                webSettings.setDomStorageEnabled(true)
                webSettings.setCacheMode(-1)
                // When vidato is null, the WebView's own default for gesture-gated playback stays
                // in place.
                if (parser.vidato != null) {
                    webSettings.setMediaPlaybackRequiresUserGesture(parser.vidato!!)
                }
                webSettings.setSupportMultipleWindows(false)
                webSettings.setJavaScriptCanOpenWindowsAutomatically(false)
                webSettings.setUserAgentString(userAgent)
                webView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                // Page scripts reach ParserJsBridge.onResult under the JavaScript name DATAPARSER,
                // which is how injected parsers send results back.
                webView!!.addJavascriptInterface(ParserJsBridge(), "DATAPARSER")
                webView!!.webViewClient = ScraperWebViewClient(parser, useSecondary)
                webView!!.setWebChromeClient(ScraperChromeClient(ctx))
    }

    /**
     * Blocks on execute(), so it must be called off the main thread; finalUrl comes from the
     * response's request, so it reflects any redirects the client followed, and a missing body
     * throws.
     */
    fun downloadPage(okHttpClient: OkHttpClient, url: String, userAgent: String): Pair<String, String> {
        val request = Request.Builder()
        request.url(url)
        request.header("User-Agent", userAgent)
        request.method("GET", null)
        val response = okHttpClient.newCall(request.build()).execute()
        val finalUrl = response.request.url.toString()
        val page = response.body?.string() ?: throw Exception("Could not download web page $url")
        return Pair(page, finalUrl)
    }

    /**
     * Redirects are turned off, so the result pairs the body of the first response with its
     * Location header, or with the input url when there is no such header; HttpURLConnection
     * throws on error status codes when the stream is read.
     */
    fun fetchPage(url: String, userAgent: String): Pair<String, String> {
        val connection:HttpURLConnection = URL(url).openConnection() as HttpURLConnection
        connection.setInstanceFollowRedirects(false)

        connection.setRequestProperty("User-Agent", userAgent)
        connection.connect()

        val redirectedUrl = connection.getHeaderField("Location")
        val page = connection.getInputStream()?.use { inputStream ->
                val output = ByteArrayOutputStream()
                output.use { outputStream ->
                    inputStream.source().use { source ->
                        val sink = outputStream.sink().buffer()
                        sink.writeAll(source)
                        sink.flush()
                    }
                output.toString("UTF-8")
                }
            }
                ?: throw Exception("Could not download web page $url")
        return Pair(page, redirectedUrl ?: url)
    }

    /**
     * Computes the user agent the same way configureWebView does, then gives ResolveStep (this
     * scraper, URL, agent, client) and MediaLoadFunction (context, URL, parser, useSecondary) to
     * the returned chain.
     */
    fun scrape(context: Context, okHttpClient: OkHttpClient, pageUrl: String, parser: ContentParser, useSecondary: Boolean): lj.c_2<Pair<String, String>> {
        am.a_2.a("WebViewScapper scrapping..." + pageUrl)

        val userAgent = if (parser.useUapc) {
            context.getString(R.string.user_agent_string_pc)
        } else {
            context.getString(R.string.user_agent_string, Build.VERSION.RELEASE, Build.MODEL, Build.DISPLAY)
        }
        return tj.c_2(
                ResolveStep(this, pageUrl, userAgent, okHttpClient),
                lj.a_2.BUFFER
                ).p(dk.a_2.b)
                .i(MediaLoadFunction(this, context, pageUrl, parser, useSecondary))
    }

    /**
     * The callback is stored before the load starts so that early events already have a target;
     * this path always passes useSecondary as false.
     */
    fun loadPage(ctx: Context, pageUrl: String, parser: ContentParser, callback: ((String, String, String, Boolean) -> Unit)?){
        am.a_2.a("WebViewScapper scrapping..." + pageUrl)
        currentUrl = pageUrl;
        this.callback = callback
        configureWebView(ctx, parser, false)
        webView?.loadUrl(pageUrl)
    }

    /**
     * Handles every console message and cancels every JavaScript dialog, so page scripts never
     * wait for an answer that the hidden view cannot give.
     */
    class ScraperChromeClient(private val context: Context) : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return true
        }

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            result.cancel()
            return true
        }

        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            result.cancel()
            return true
        }

        override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult): Boolean {
            result.cancel()
            return true
        }

        override fun getDefaultVideoPoster(): Bitmap? {
            try {
                // Shows a play icon as the video poster; if decoding fails, the platform default
                // is used.
                val bmp = BitmapFactory.decodeResource(context.resources, R.drawable.ic_play_circle_filled_black_24dp)
                return bmp
            } catch (th: Throwable) {
                am.a_2.d(th)
                return super.getDefaultVideoPoster()
            }
        }

        /**
         * Claims the new-window request and sends resultMsg straight back without attaching a
         * WebView.
         */
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            resultMsg.sendToTarget()
            return true
        }
    }

    /**
     * Inner class, so it reads and writes the scraper's watchResourcePatterns, resourceQueue and
     * currentUrl.
     */
    inner class ScraperWebViewClient(@JvmField val parser: ContentParser, private val useSecondary: Boolean) : BaseWebViewClient() {
        /**
         * s is placed unescaped inside a single-quoted JavaScript string and becomes nativeData,
         * while s1 is pasted raw and must evaluate to a function; for example, s "FINISHED_LOAD"
         * calls that function with the event name.
         */
        private fun injectParser(view: WebView, s: String, s1: String) {
            try {
                view.loadUrl("javascript:(function(nativeData,parser){parser(nativeData);})('$s', $s1);")
            } catch (th: Throwable) {
                am.a_2.d(th)
            }
        }

        /**
         * When z is set and wsjn is non-empty it uses wsjnDla, otherwise wsDla, and null becomes
         * 0; for example, z true with wsjn empty gives wsDla.
         */
        private fun getDelay(contentParser: ContentParser, z: Boolean): Long {
            return (if (z) if (contentParser.wsjn != null && contentParser.wsjn!!.isNotEmpty()) contentParser.wsjnDla else contentParser.wsDla else contentParser.wsDla) ?: 0L
        }

        /**
         * Makes the same choice as getDelay, so a script and its delay always come from the same
         * pair of fields.
         */
        private fun getNativeData(contentParser: ContentParser, z: Boolean): String {
            return if (z) if (contentParser.wsjn != null && contentParser.wsjn!!.isNotEmpty()) contentParser.wsjn!! else contentParser.ws else contentParser.ws
        }

        /**
         * An empty script reports an error result under event s. For example, with l 1500 and z
         * true, s "FINISHED_LOAD" runs at once as "FINISHED_LOAD_FAST" and again 1500 ms later,
         * while l 0 gives a single posted run.
         */
        private fun scheduleInjection(view: WebView, s: String, s1: String, l: Long, z: Boolean = true) {
            if (s1.isNotEmpty()) {
                if (l > 0 && z) {
                    injectParser(view, "${s}_FAST", s1)
                }
                class DelayedInjection: Runnable {
                    override fun run() {
                        injectParser(view, s, s1);
                    }
                }
                val runnable = DelayedInjection()
                // Handler() binds to the calling thread's looper, here the WebView's UI thread,
                // where loadUrl must run.
                Handler().postDelayed(runnable, l)
            } else {
                deliverResult(this@WebViewScraper, "{result: 'Invalid parser script'}", s)
            }
        }

        /**
         * Takes the file name that URLUtil guesses from the URL and passes it through qk.f_2.i,
         * then looks for the result in bljn when useSecondary is set and in bl otherwise; a null
         * name is replaced with "x.x.x".
         */
        private fun isWatchedResource(url: String?): Boolean {
            val fileName = URLUtil.guessFileName(url ?: "", null, null)
            val actualName = if (fileName == null) "x.x.x" else qk.f_2.i(File(fileName))
            return (if(useSecondary) parser.bljn else parser.bl).indexOf(actualName) != -1;
        }

        @TargetApi(21)
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            // A listed resource gets AdBlocker's empty response and never reaches the network;
            // anything else goes to the base client.
            return if (isWatchedResource(request.url.toString())) AdBlocker.INSTANCE.createEmptyResponse() else super.shouldInterceptRequest(view, request)
        }

        /**
         * Overload for the older URL-string callback, applying the same list.
         */
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            return if (isWatchedResource(url)) AdBlocker.INSTANCE.createEmptyResponse() else super.shouldInterceptRequest(view, url)
        }

        @TargetApi(21)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Returning true cancels navigation to a listed URL.
            return if (isWatchedResource(request.url.toString())) true else super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if (isWatchedResource(url)) true else super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * Only the first matching pattern counts, and each new match is delivered with the URL as
         * result and "LOAD_RESOURCE" as event.
         */
        override fun onLoadResource(view: WebView?, url: String?) {
            if(url != null) {
                if (watchResourcePatterns.isEmpty()) return;
                am.a_2.a("WebViewScapper resource load " + url)
                for (pattern in watchResourcePatterns) {
                    if (matches(pattern, url)) {
                        am.a_2.a("WebViewScapper resource matches " + url)
                        if (!resourceQueue.contains(url)) {
                            resourceQueue.add(url)
                            deliverResult(this@WebViewScraper, url, "LOAD_RESOURCE")
                        }
                        break
                    }
                }
            }
        }

        @SuppressLint("SetJavaScriptEnabled")
        override fun onPageCommitVisible(view: WebView, url: String) {
            currentUrl = url;
            if( parser.useWsjnpe && parser.jnpes != null && parser.jnpes!!.contains("cv")) {
                scheduleInjection(view,  "COMMIT_VISIBLE_JNPE", getNativeData(parser, true), getDelay(parser, true), false)
            }

            if(parser.useWspe) {
                scheduleInjection(view,  "COMMIT_VISIBLE", getNativeData(parser, useSecondary), getDelay(parser, useSecondary))
            }
        }

        @SuppressLint("SetJavaScriptEnabled")
        override fun onPageFinished(view: WebView, url: String) {
            currentUrl = url;
            var fastEvent = false;
            if( parser.useWsjnpe && parser.jnpes != null && parser.jnpes!!.contains("pf")) {
                fastEvent = true;
                scheduleInjection(view,  "FINISHED_LOAD_JNPE", getNativeData(parser, true), getDelay(parser, true), false)
            }

            if(parser.useWspe) {
                scheduleInjection(view,  "FINISHED_LOAD", getNativeData(parser, useSecondary), getDelay(parser, useSecondary))
            }else if(!fastEvent){
                deliverResult(this@WebViewScraper,"", "FINISHED_LOAD")
            }
        }

    }

    /**
     * Methods marked JavascriptInterface run on a WebView background thread, not the UI thread, so
     * delivery goes through the executor.
     */
    inner class ParserJsBridge {
        @JavascriptInterface
        fun onResult(result: String?, event: String?) {
            am.a_2.a("WebViewScapper onParserResult %s %s", event, result)
            deliverResult(this@WebViewScraper, result, event)
        }
    }

    companion object {
        /**
         * A null result is dropped; otherwise the callback as it is at this moment is captured
         * into a ScraperTask, along with the event, the scraper and the result.
         */
        private fun deliverResult(scrapper: WebViewScraper, result: String?, event: String?) {
            am.a_2.a("WebViewScapper result $event, $result")
            if(result != null) {
                val callback = scrapper.callback
                scrapper.executor.execute(
                        ScraperTask(event, scrapper, callback, result)
                )
            }
        }
    }

}

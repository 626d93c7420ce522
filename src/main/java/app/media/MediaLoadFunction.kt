package app.media

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.webscraper.WebViewScraper
import com.code.data.model.pinterest.PinterestResponse
import com.code.data.model.webview.WebViewResult
import com.code.domain.app.model.ContentSelector
import com.code.domain.app.parser.ContentParser
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/**
 * Flat-map steps of the scrapes:
 * - built by [WebViewScraper.scrape]: a downloaded page (page, final URL) is opened in the
 *   scraper's web view with the parser's scripts, and each (result, page URL) that the scripts
 *   hand back is emitted; the page event that ends the scrape completes the stream;
 * - built by [MediaResolver] (kind 1, the downloaded-page path): the page's JSON is read as a
 *   Pinterest response and its pin resolved into a media file;
 * - built by [MediaResolver] (kind 0, the web-view path): each web-view result becomes a media file.
 */
class MediaLoadFunction<T : Any, R : Any> : Function<T, Publisher<R>> {
    private val scraper: WebViewScraper?
    private val context: Context?
    private val pageUrl: String
    private val parser: ContentParser
    private val useSecondary: Boolean
    private val resolver: MediaResolver?
    private val item: ContentSelector?
    private val enableAutoPlay: Boolean
    private val kind: Int

    constructor(scraper: WebViewScraper, context: Context, pageUrl: String, parser: ContentParser, useSecondary: Boolean) {
        this.scraper = scraper
        this.context = context
        this.pageUrl = pageUrl
        this.parser = parser
        this.useSecondary = useSecondary
        this.resolver = null
        this.item = null
        this.enableAutoPlay = false
        this.kind = 2
    }

    constructor(enableAutoPlay: Boolean, resolver: MediaResolver, url: String, item: ContentSelector, parser: ContentParser, kind: Int) {
        this.scraper = null
        this.context = null
        this.pageUrl = url
        this.parser = parser
        this.useSecondary = false
        this.resolver = resolver
        this.item = item
        this.enableAutoPlay = enableAutoPlay
        this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: T): Publisher<R> {
        return when (kind) {
            2 -> openInWebView(input as Pair<String, String>) as Publisher<R>
            1 -> {
                val (content, finalUrl) = input as Pair<String, String>
                val response = PinterestResponseParser(resolver!!, content).invoke() as PinterestResponse
                ResolveStep(resolver, finalUrl.ifEmpty { pageUrl }, item!!, pageUrl).apply(response) as Publisher<R>
            }
            else -> Flowable.just(resolver!!.webViewResultMapper.mapResult(input as WebViewResult)) as Publisher<R>
        }
    }

    private fun openInWebView(page: Pair<String, String>): Flowable<Pair<String, String>> {
        val scraper = scraper!!
        val url = page.second.ifEmpty { pageUrl }
        return Flowable.create({ emitter ->
            emitter.setCancellable { scraper.cancel() }
            Handler(Looper.getMainLooper()).post {
                scraper.loadPage(context!!, url, parser) { result, resultUrl, _, done ->
                    if (!emitter.isCancelled) {
                        emitter.onNext(Pair(result, resultUrl))
                        if (done) emitter.onComplete()
                    }
                }
            }
        }, BackpressureStrategy.BUFFER)
    }
}

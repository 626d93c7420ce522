package app.media

import app.webscraper.WebViewScraper
import io.reactivex.rxjava3.functions.Function
import logging.Logger2

/**
 * Stops a scrape's web view as a cancel action (kinds 0 and 1) when the subscriber leaves. As a
 * map step (kind 2) it logs each downloaded page and passes it on unchanged; the scrape's own
 * cancellable releases the web view once the stream ends.
 */
class ScraperCancelAction<T : Any>(private val scraper: WebViewScraper, private val kind: Int) : oj.a_2, Function<T, T> {
    override fun run() {
        scraper.cancel()
    }

    override fun apply(value: T): T {
        if (kind == 2) {
            Logger2.debug("WebViewScraper page loaded")
        }
        return value
    }
}

package app.media

import app.webscraper.WebViewScraper
import io.reactivex.rxjava3.functions.Function

/**
 * Cancel step of the web-view scrapes of Pinterest (kind 0, a pass-through map step placed after
 * the scrape's results) and Twitch (kind 1, run when the subscriber leaves): both stop the
 * scraper's web view when the subscription is cancelled.
 */
class TwitchPinterestCancelAction<T : Any>(private val scraper: WebViewScraper, private val kind: Int) : oj.a_2, Function<T, T> {
    override fun run() {
        scraper.cancel()
    }

    override fun apply(value: T): T = value
}

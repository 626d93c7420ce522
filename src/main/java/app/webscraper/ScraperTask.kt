package app.webscraper

/**
 * Hands one result of the page's parser script (or a watched resource's URL) to the scrape's
 * callback, on the scraper's executor: (result, page URL, event, whether the event ends the
 * scrape), the order in which the handlers read them. Only the page events end it; the fast
 * pass, the resource loads and the early (JSON) passes do not.
 */
class ScraperTask(
    private val event: String?,
    private val scraper: WebViewScraper,
    private val callback: ((String, String, String, Boolean) -> Unit)?,
    private val result: String
) : Runnable {
    override fun run() {
        val name = event ?: ""
        val done = name == "FINISHED_LOAD" || name == "COMMIT_VISIBLE"
        callback?.invoke(result, scraper.currentUrl, name, done)
    }
}

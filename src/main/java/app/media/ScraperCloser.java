/*
 * run cancels the held WebViewScraper. kind selects a branch, but every branch cancels the same
 * way and only kind 1 first logs a PinterestService cancellation message. The scraper is
 * null-checked on each run, so a ScraperCloser built with null fails when run, not when
 * constructed.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import app.webscraper.WebViewScraper;

public final class ScraperCloser implements oj.a_2 {
    public final int kind;
    public final WebViewScraper scraper;

    /**
     * Any int is accepted; values other than 0, 1 and 2 take the default branch, which cancels
     * like 0 and 2.
     */
    public ScraperCloser(WebViewScraper scrapper, int kind) {
        this.kind = kind;
        this.scraper = scrapper;
    }

    @Override
    public final void run() {

        switch (this.kind) {

            case 0:

                WebViewScraper scraper = this.scraper;

                Intrinsics.checkNotNullParameter(scraper, "$scrapper");
                scraper.cancel();
                return;

            case 1:

                WebViewScraper scraper2 = this.scraper;

                Intrinsics.checkNotNullParameter(scraper2, "$scrapper");
                Logger2.log("PinterestService doOnCancel");
                scraper2.cancel();
                return;

            case 2:

                WebViewScraper scraper3 = this.scraper;

                Intrinsics.checkNotNullParameter(scraper3, "$scrapper");
                scraper3.cancel();
                return;

            default:

                WebViewScraper scraper4 = this.scraper;

                Intrinsics.checkNotNullParameter(scraper4, "$scrapper");
                scraper4.cancel();
                return;
        }

    }
}

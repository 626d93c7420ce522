package app.listener;

import android.webkit.WebView;

import app.webscraper.WebViewScraper;

/**
 * Main-thread step of a cancelled scrape: stops the scraper's web view and lets it go.
 */
public final class TaskRunner implements Runnable {
    public final WebViewScraper scraper;

    public TaskRunner(WebViewScraper scraper) {
        this.scraper = scraper;
    }

    @Override
    public void run() {
        WebView webView = scraper.getWebView();
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            scraper.setWebView(null);
        }
    }
}

/*
 * Blocks ad hosts in a WebView by intercepting resource requests and page navigations, in both the
 * String-URL and the WebResourceRequest forms. Each override reads allowAds from the parser of the
 * WebViewScraper.ScraperWebViewClient that this instance must be cast to. Only when that flag is
 * false does it ask the shared AdBlocker whether the URL's host is listed.
 */
package app.adblock;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webscraper.WebViewScraper;

public class AdBlockWebViewClient extends WebViewClient {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (!((WebViewScraper.ScraperWebViewClient) this).parser.allowAds) {
            if (AdBlocker.INSTANCE.isAdUrl(request.getUrl().toString())) {
                // An empty text/plain body replaces the ad resource, so the page gets nothing
                // instead of a failed load.
                return AdBlocker.INSTANCE.createEmptyResponse();
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (!((WebViewScraper.ScraperWebViewClient) this).parser.allowAds) {
            // A null URL becomes an empty string, which isAdUrl reports as not an ad.
            if (AdBlocker.INSTANCE.isAdUrl(url == null ? "" : url)) {
                return AdBlocker.INSTANCE.createEmptyResponse();
            }
        }
        return super.shouldInterceptRequest(view, url);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (!((WebViewScraper.ScraperWebViewClient) this).parser.allowAds) {
            if (AdBlocker.INSTANCE.isAdUrl(request.getUrl().toString())) {
                // Returning true keeps the WebView from navigating to the ad URL, while false lets
                // it load as usual.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!((WebViewScraper.ScraperWebViewClient) this).parser.allowAds) {
            return AdBlocker.INSTANCE.isAdUrl(url == null ? "" : url);
        }
        return false;
    }

}

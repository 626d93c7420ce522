// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a listener told that the html of an ad loaded.
package app.ads;

public interface HtmlLoadListener {
    void onHtmlLoaded(boolean flag);
}

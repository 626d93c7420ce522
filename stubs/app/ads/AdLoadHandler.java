// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a handler of an ad load result; it does no ad work.
package app.ads;

public interface AdLoadHandler {
    void handle(AdLoadResult result);
}

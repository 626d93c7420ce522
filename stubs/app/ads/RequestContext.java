// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad request context an app.ads.AdLoader loads for.
package app.ads;

public class RequestContext {
}

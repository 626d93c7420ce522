// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: what an ad view presenter (app.ads.BaseAdView) is built from.
package app.ads;

public class PresenterContext extends AdPresenterBuilder {
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad settings an ad monitor is built with.
package app.ads;

public class AdConfig {
}

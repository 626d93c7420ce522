// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the base configuration a loaded ad bundle holds.
package app.ads;

public class AdResponseData {
}

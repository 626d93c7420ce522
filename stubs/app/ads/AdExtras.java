// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the reward information a loaded ad bundle holds.
package app.ads;

public class AdExtras {
}

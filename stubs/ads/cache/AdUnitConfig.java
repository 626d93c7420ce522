// Stands in for the Chartboost SDK's ad unit settings that ads.cache.BannerAd is built with (no member
// is read).
package ads.cache;

public class AdUnitConfig {
}

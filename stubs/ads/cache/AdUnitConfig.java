// Stands in for Chartboost's ad unit settings (not served), which ads.cache.BannerAd is built with.
package ads.cache;

public class AdUnitConfig {
}

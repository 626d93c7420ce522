// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a part (StreamCache) of the ad request stream loader.
package app.ads;

public class StreamCache {
}

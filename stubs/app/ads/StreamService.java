// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a part (StreamService) of the ad request stream loader.
package app.ads;

public class StreamService {
}

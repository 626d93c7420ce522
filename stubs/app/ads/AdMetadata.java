// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad metadata handed to its listeners.
package app.ads;

public class AdMetadata {
}

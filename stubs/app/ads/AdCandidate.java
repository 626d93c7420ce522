// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a loader candidate of an ad load result.
package app.ads;

public class AdCandidate<AdT> {
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the publisher's custom click listener of a custom template ad.
package clicks;

public interface CustomClickListener {
}

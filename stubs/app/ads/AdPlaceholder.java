// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an empty placeholder object.
package app.ads;

public final class AdPlaceholder {
}

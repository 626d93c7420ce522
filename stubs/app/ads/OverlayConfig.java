// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the overlay settings an overlay is built with.
package app.ads;

public class OverlayConfig {
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a source of ad events that a listener binding registers.
package app.ads;

public interface AdEventSource {
}

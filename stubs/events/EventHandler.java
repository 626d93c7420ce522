// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a listener type of the SDK's ad component graph (AdsComponent).
package events;

public interface EventHandler {
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's settings a context event listener is built with.
package app.ads;

public interface SdkSettings {
}

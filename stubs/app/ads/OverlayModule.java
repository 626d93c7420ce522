// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's overlay dagger module.
package app.ads;

public class OverlayModule {
}

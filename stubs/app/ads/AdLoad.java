// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a value the SDK's ad component graph (AdsComponent) provides; it holds nothing (no ad work).
package app.ads;

public class AdLoad {
}

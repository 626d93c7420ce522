// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a shared value object with no state.
package app.ads;

public final class SharedValue {
}

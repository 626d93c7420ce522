// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the native ad options a native ad is built with.
package app.ads;

public class NativeOptions {
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a native ad's video controller handle (a plain type).
package app.ads;

public class VideoHandle {
}

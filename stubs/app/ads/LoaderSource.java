// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the source a scheduled loader asks for its loader.
package app.ads;

public class LoaderSource {
}

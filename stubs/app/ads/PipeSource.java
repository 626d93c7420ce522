// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the source of a piped ad response.
package app.ads;

public class PipeSource {
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the spec a request is built from.
package app.ads;

public class RequestSpec {
}

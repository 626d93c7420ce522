// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the executor of ad requests of a request handler.
package app.ads;

public class RequestExecutor {
}

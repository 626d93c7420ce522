// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the request settings a request processor is built with.
package app.ads;

public class RequestConfig {
}

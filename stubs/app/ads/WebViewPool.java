// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a part (WebViewPool) that the SDK's services are built with.
package app.ads;

public class WebViewPool {
}

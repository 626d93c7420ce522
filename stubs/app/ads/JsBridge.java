// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad's JavaScript bridge that app.ads.JsCommandDispatcher sends commands to.
package app.ads;

public class JsBridge {
}

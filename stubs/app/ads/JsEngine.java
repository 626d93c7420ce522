// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the JavaScript engine that handles gmsg events; it
// sends messages as a JsMessageSender.
package app.ads;

public interface JsEngine extends JsMessageSender {
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the renderer that draws an ad's web view; built only, it draws nothing.
package app.ads;

public class WebViewRenderer {
    public WebViewRenderer(ViewContainer container, JsCommandDispatcher dispatcher, com.google.android.gms.internal.ads.jf_2 settings, com.google.android.gms.internal.ads.kf_2 part) {
    }
}

// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: an ad surface (destroy does nothing here).
package app.ads;

public class AdSurface {
    public void destroy() {
    }
}

// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: an ad slot (activate does nothing here).
package app.ads;

public class AdSlot {
    public void activate() {
    }
}

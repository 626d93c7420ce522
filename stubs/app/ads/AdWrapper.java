// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a wrapper around its owner.
package app.ads;

public class AdWrapper {
    public Object owner;
}

// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the state of a load: whether it is pending.
package app.ads;

public class AdLoadState {
    public boolean pending;
}

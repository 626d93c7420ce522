// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the ad policy manager; it applies no policy; it does no ad work.
package app.ads;

public class PolicyManager {
    public PolicyManager(AdEventDispatcher dispatcher, AdEventDispatcher dispatcher2, PolicyStore store, lazy.Lazy info) {
    }
}

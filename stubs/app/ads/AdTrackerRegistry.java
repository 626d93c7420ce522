// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the set of tracked ads.
package app.ads;

public class AdTrackerRegistry {
    public final java.util.Set<AdTracker> trackers = java.util.Collections.synchronizedSet(new java.util.HashSet<>());
}

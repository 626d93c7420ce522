// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a deferred ad task (execute does nothing here).
package app.ads;

public class AdDeferredTask {
    public void execute() {
    }
}

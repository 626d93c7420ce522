// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a refresh whose task runs when it is due.
package app.ads;

public class ScheduledRefresh {
    public RefreshTask refreshTask;
}

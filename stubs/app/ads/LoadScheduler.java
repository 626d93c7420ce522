// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a load scheduler that an OfflineSignalTask holds.
package app.ads;

public class LoadScheduler {
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the asset load of an ad unit (cache, ad unit id, targeting, executors).
package app.ads;

public class AssetLoadTask {
    public AssetCache cache;
    public String adUnitId;
    public RequestTargeting targeting;
    public TaskExecutor executor;
    public java.util.concurrent.ScheduledExecutorService scheduler;
}

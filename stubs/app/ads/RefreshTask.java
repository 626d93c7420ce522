// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the task a scheduled refresh runs.
package app.ads;

public interface RefreshTask {
    void execute();
}

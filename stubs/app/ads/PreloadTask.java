// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// the ad preload task and what it is built with (it preloads nothing).
package app.ads;

public class PreloadTask {
    public final AdPreloader preloader;
    public final Integer count;
    public final android.content.Context context;
    public final com.google.android.gms.internal.ads.y6_2 parts;
    public final java.util.concurrent.ScheduledExecutorService scheduler;
    public final java.util.concurrent.Executor executor;

    public PreloadTask(AdPreloader preloader, Integer count, android.content.Context context, com.google.android.gms.internal.ads.y6_2 parts, java.util.concurrent.ScheduledExecutorService scheduler, java.util.concurrent.Executor executor) {
        this.preloader = preloader;
        this.count = count;
        this.context = context;
        this.parts = parts;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}

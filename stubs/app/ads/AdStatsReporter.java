// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the reporter of ad stats: its lock and stats; report sends nothing.
package app.ads;

public class AdStatsReporter {
    public final Object lock = new Object();
    public final com.google.android.gms.internal.ads.z6_2 stats = new com.google.android.gms.internal.ads.z6_2();

    public void report(com.google.android.gms.internal.ads.x6_2 collector) {
    }
}

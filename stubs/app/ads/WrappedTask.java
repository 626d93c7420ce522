// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a task run with its source (runs the runnable); it does no ad work.
package app.ads;

public final class WrappedTask implements Runnable {
    public final com.google.android.gms.internal.ads.g9_2 source;
    public final Runnable runnable;

    public WrappedTask(com.google.android.gms.internal.ads.g9_2 source, Runnable runnable) {
        this.source = source;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}

// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: runs a presenter's work; it runs nothing; it does no ad work.
package app.ads;

public class PresenterRunner {
    public PresenterRunner(PresenterContext context, com.google.android.gms.internal.ads.j1_2 component, Runnable runnable, java.util.concurrent.Executor executor) {
    }
}

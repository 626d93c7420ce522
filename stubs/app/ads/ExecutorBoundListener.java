// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a listener bound to the executor it runs on; it listens to nothing; it does no ad work.
package app.ads;

public class ExecutorBoundListener {
    public ExecutorBoundListener(com.google.android.gms.internal.ads.k9_2 listener, java.util.concurrent.Executor executor) {
    }
}

// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a future that can give its failure without get (null when none); it does no ad work.
package app.ads;

public interface FastFailureFuture {
    Throwable getFailure();
}

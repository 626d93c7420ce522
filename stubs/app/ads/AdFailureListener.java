// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a listener of a failed load; it does no ad work.
package app.ads;

public interface AdFailureListener {
    void onAdFailedToLoad(com.google.android.gms.internal.ads.zzva error);
}

// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the shared executor constant (INSTANCE); it does no ad work.
package app.ads;

public class SharedExecutor {
    public static final com.google.android.gms.internal.ads.pa_2 INSTANCE = new com.google.android.gms.internal.ads.pa_2();
}

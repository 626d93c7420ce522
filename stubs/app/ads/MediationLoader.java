// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a loader of mediated ads; it loads nothing; it does no ad work.
package app.ads;

public class MediationLoader {
    public MediationLoader(MediationConfig config, AdEventDispatcher dispatcher, MediationAdapterFactory factory, com.google.android.gms.internal.ads.nf_2 pending) {
    }
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the runner that loads a mediated ad; built only, it loads nothing.
package app.ads;

public class MediationRunner {
    public MediationRunner(ScheduledRequestTask task, ListeningExecutor executor, com.google.android.gms.internal.ads.l_2 adapter, MediationConfig config) {
    }
}

// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a source of ad signals, built in four ways; it collects none; it does no ad work.
package app.ads;

public class AdSignalSource {
    public AdSignalSource(AdEventDispatcher dispatcher, android.content.Context context, AdRequestState state, android.view.ViewGroup view) {
    }

    public AdSignalSource(AdListenerHolder<?> holder, AdRequestState state, android.content.Context context, com.google.android.gms.internal.ads.y6_2 environment) {
    }

    public AdSignalSource(AdEventDispatcher dispatcher, AdClickTracker clicks, AdRequestState state, String value) {
    }

    public AdSignalSource(AdEventDispatcher dispatcher, AdRequestState state, android.content.pm.PackageInfo info, PackageConfig config) {
    }
}

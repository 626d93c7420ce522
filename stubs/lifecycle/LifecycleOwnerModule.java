// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the ad view module of a component, a SharedModule (adView: the ad view it holds); it does no ad work.
package lifecycle;

public class LifecycleOwnerModule extends shared.SharedModule {
    public Object adView;

    public LifecycleOwnerModule(Object activeViewState, com.google.android.gms.internal.ads.jf_2 request) {
    }
}

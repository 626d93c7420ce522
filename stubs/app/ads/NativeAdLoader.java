// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a loader of native ads; it loads nothing; it does no ad work.
package app.ads;

public class NativeAdLoader {
    public NativeAdLoader(android.content.Context context, java.util.concurrent.Executor executor, NativeLoadConfig config, com.google.android.gms.internal.ads.hf_2 options) {
    }
}

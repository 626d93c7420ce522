// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: an ad view renderer; it renders nothing; it does no ad work.
package app.ads;

public class AdViewRenderer {
    public AdViewRenderer(RenderOptions options, android.content.Context context, java.util.concurrent.Executor executor, com.google.android.gms.internal.ads.yb_2 settings) {
    }
}

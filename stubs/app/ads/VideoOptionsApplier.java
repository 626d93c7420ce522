// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: applies a config's video options (none set); it does no ad work.
package app.ads;

public class VideoOptionsApplier {
    public final Config config = new Config();

    public static class Config {
        public com.google.android.gms.internal.ads.zzaak videoOptions;
    }
}

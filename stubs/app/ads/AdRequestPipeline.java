// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad request pipeline: handler = its request handler.
package app.ads;

public class AdRequestPipeline {
    public com.google.android.gms.internal.ads.e9_2 handler;
}

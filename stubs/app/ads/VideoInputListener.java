// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a listener of an ad video's input.
package app.ads;

public interface VideoInputListener {
    void onVideoInput(com.google.android.gms.internal.ads.zzva input);
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad size holder.
package app.ads;

public class AdSizePolicy {
    public com.google.android.gms.internal.ads.zzvn adSize;
}

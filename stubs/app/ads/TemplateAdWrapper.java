// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the publisher-side wrapper of a loaded template ad.
package app.ads;

public class TemplateAdWrapper {
    public final com.google.android.gms.internal.ads.k0_2 ad;

    public TemplateAdWrapper(com.google.android.gms.internal.ads.k0_2 ad) {
        this.ad = ad;
    }
}

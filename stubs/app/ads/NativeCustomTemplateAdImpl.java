// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the publisher-side custom template ad over its remote ad.
package app.ads;

public class NativeCustomTemplateAdImpl implements mediation.NativeCustomTemplateAd {
    public final Object remoteAd;

    public NativeCustomTemplateAdImpl(Object remoteAd) {
        this.remoteAd = remoteAd;
    }
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the custom template ad loader: its loaded listener; wrapAd wraps a loaded remote ad.
package app.ads;

public class CustomTemplateAdLoader {
    public mediation.NativeCustomTemplateAd.Listener adLoadedListener;

    public static mediation.NativeCustomTemplateAd wrapAd(CustomTemplateAdLoader loader, com.google.android.gms.internal.ads.o0_2 ad) {
        return new NativeCustomTemplateAdImpl(ad);
    }
}

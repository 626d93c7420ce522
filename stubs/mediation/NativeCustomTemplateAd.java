// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the publisher's NativeCustomTemplateAd; Listener = its loaded listener.
package mediation;

public interface NativeCustomTemplateAd {
    interface Listener {
    }
}

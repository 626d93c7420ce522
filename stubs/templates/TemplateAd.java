// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the native custom template ad (only its load listener).
package templates;

public interface TemplateAd {
    interface LoadListener {
    }
}

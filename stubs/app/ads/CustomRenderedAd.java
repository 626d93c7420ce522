// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the custom-rendered ad binder interface.
package app.ads;

public interface CustomRenderedAd extends android.os.IInterface {
}

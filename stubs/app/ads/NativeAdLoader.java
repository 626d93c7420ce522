// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the loaded native ad, its listeners and the ad of each template.
package app.ads;

public class NativeAdLoader {
    public NativeAd nativeAd;
    public NativeAdListeners listeners = new NativeAdListeners();
    public ValueSupplier<Object> templateOneAd;
    public ValueSupplier<Object> templateTwoAd;
    public ValueSupplier<Object> templateSixAd;
    public ValueSupplier<Object> templateSevenAd;
    public ValueSupplier<Object> customTemplateAd;

    public void recordSource(String source, boolean flag) {
    }

    public interface NativeAd {
        int getTemplateId();

        String getCustomTemplateId();

        android.os.Bundle getExtras();
    }
}

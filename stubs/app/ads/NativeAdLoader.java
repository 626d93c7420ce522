// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a loader of native ads; it loads nothing; for app/dispatch/TaskRunner, the loaded native ad, its listeners and the ad of each template; it does no ad work.
package app.ads;

public class NativeAdLoader {
    public NativeAd nativeAd;
    public NativeAdListeners listeners = new NativeAdListeners();
    public ValueSupplier<Object> templateOneAd;
    public ValueSupplier<Object> templateTwoAd;
    public ValueSupplier<Object> templateSixAd;
    public ValueSupplier<Object> templateSevenAd;
    public ValueSupplier<Object> customTemplateAd;

    public NativeAdLoader(android.content.Context context, java.util.concurrent.Executor executor, NativeLoadConfig config, com.google.android.gms.internal.ads.hf_2 options) {
    }

    public void recordSource(String source, boolean flag) {
    }

    public interface NativeAd {
        int getTemplateId();

        String getCustomTemplateId();

        android.os.Bundle getExtras();
    }
}

// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph (a plain type); it does no ad work.
package app.ads;

public class SettingsRoot {
    public ValueSupplier cacheConfig;
    public ValueSupplier impressionConfig;
    public ValueSupplier<com.google.android.gms.internal.ads.hg_2> loaderSettings;
    public ValueSupplier requestConfig;
    public ValueSupplier adContextConfig;
    public ValueSupplier contextConfig;
    public ValueSupplier executor;
    public ValueSupplier handlerConfig;
    public ValueSupplier networkConfig;
    public ValueSupplier networkSettings;
    public ValueSupplier networkState;
    public ValueSupplier sdkInfo;
    public ValueSupplier signalsDependency;
    public ValueSupplier backgroundExecutor;
    public ValueSupplier scheduler;
    public ValueSupplier mainExecutor;
    public ValueSupplier experimentFlags;
    public ValueSupplier webViewFactory;
    public ValueSupplier bannerConfig;
    public ValueSupplier bannerSettings;
    public ValueSupplier bridgeConfig;
    public ValueSupplier versionInfo;
    public ValueSupplier writerConfig;
}

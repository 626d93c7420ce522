// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the providers the SDK's root component shares (its j2); none is set.
package app.ads;

public class RootBindings {
    public ValueSupplier timeSupplier, configSource, executorSupplier, backgroundExecutor, scheduler, uiExecutor;
    public ValueSupplier versionInfo, viewSettings, sdkVersion, overlaySettings, appInfoSource, appMetadata, trackingSettings;
    public ValueSupplier<com.google.android.gms.internal.ads.hg_2> adLoaderConfig;
}

/*
 * Holds sixteen suppliers and, on each get(), pulls one value from every supplier and passes them
 * all to the xa_2 constructor, so each call builds a new object from whatever the suppliers return
 * at that moment. None of the suppliers is read during construction, so building the factory
 * triggers none of their work.
 */
package app.ads;

import android.content.Context;

import app.time.TimeSource;

import com.google.android.gms.internal.ads.zzbbx;

import org.json.JSONObject;

public final class AdRequestFactory implements Provider {
    public final ValueSupplier<NativeAdConfig> moduleProvider;
    public final ValueSupplier<ViewRenderer> viewRendererProvider;
    public final ValueSupplier<NativeAdHandler> nativeAdHandlerProvider;
    public final ValueSupplier<LoadMetrics> loadMetricsProvider;
    public final ValueSupplier<com.google.android.gms.internal.ads.jf_2> adConfigurationProvider;
    public final ValueSupplier<ClickTracker> clickTrackerProvider;
    public final ValueSupplier<TimeSource> timeSourceProvider;
    public final ValueSupplier<zzbbx> infoParcelProvider;
    public final ValueSupplier<AdViewProvider> adViewSupplier;
    public final ValueSupplier<com.google.android.gms.internal.ads.k9_2> adTrackerProvider;
    public final ValueSupplier<JsCommandDispatcher> commandDispatcherProvider;
    public final ValueSupplier<ImpressionTracker> impressionTrackerProvider;
    public final ValueSupplier<com.google.android.gms.internal.ads.no> nativeAdProvider;
    public final ValueSupplier<JSONObject> jsonProvider;
    public final ValueSupplier<Context> context;
    public final ValueSupplier<com.google.android.gms.internal.ads.la_2> adEventsProvider;

    /**
     * The parameter order differs from the field declaration order but matches the argument order
     * in get(), so a new dependency has to go in at the same position in both places.
     */
    public AdRequestFactory(ValueSupplier<Context> contextProvider, ValueSupplier<NativeAdConfig> moduleProvider, ValueSupplier<JSONObject> jsonProvider, ValueSupplier<AdViewProvider> adViewSupplier, ValueSupplier<NativeAdHandler> nativeAdHandlerProvider, ValueSupplier<com.google.android.gms.internal.ads.no> nativeAdProvider, ValueSupplier<ImpressionTracker> impressionTrackerProvider, ValueSupplier<ClickTracker> clickTrackerProvider, ValueSupplier<com.google.android.gms.internal.ads.jf_2> adConfigurationProvider, ValueSupplier<zzbbx> infoParcelProvider, ValueSupplier<LoadMetrics> loadMetricsProvider, ValueSupplier<com.google.android.gms.internal.ads.k9_2> adTrackerProvider, ValueSupplier<ViewRenderer> viewRendererProvider, ValueSupplier<TimeSource> timeSourceProvider, ValueSupplier<com.google.android.gms.internal.ads.la_2> adEventsProvider, ValueSupplier<JsCommandDispatcher> commandDispatcherProvider) {
        this.context = contextProvider;
        this.moduleProvider = moduleProvider;
        this.jsonProvider = jsonProvider;
        this.adViewSupplier = adViewSupplier;
        this.nativeAdHandlerProvider = nativeAdHandlerProvider;
        this.nativeAdProvider = nativeAdProvider;
        this.impressionTrackerProvider = impressionTrackerProvider;
        this.clickTrackerProvider = clickTrackerProvider;
        this.adConfigurationProvider = adConfigurationProvider;
        this.infoParcelProvider = infoParcelProvider;
        this.loadMetricsProvider = loadMetricsProvider;
        this.adTrackerProvider = adTrackerProvider;
        this.viewRendererProvider = viewRendererProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.adEventsProvider = adEventsProvider;
        this.commandDispatcherProvider = commandDispatcherProvider;
    }

    /**
     * Declared to return Object, so callers cast the result to xa_2.
     */
    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the suppliers run in this order; if one
        // throws, the later ones are not called and nothing is built. Whether each value is shared
        // or fresh is decided by its supplier, not here.
        return new com.google.android.gms.internal.ads.xa_2(this.context.get(), this.moduleProvider.get(), this.jsonProvider.get(), this.adViewSupplier.get(), this.nativeAdHandlerProvider.get(), this.nativeAdProvider.get(), this.impressionTrackerProvider.get(), this.clickTrackerProvider.get(), this.adConfigurationProvider.get(), this.infoParcelProvider.get(), this.loadMetricsProvider.get(), this.adTrackerProvider.get(), this.viewRendererProvider.get(), this.timeSourceProvider.get(), this.adEventsProvider.get(), this.commandDispatcherProvider.get());
    }
}

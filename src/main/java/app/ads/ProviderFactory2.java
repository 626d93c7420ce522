/*
 * Supplies listener-related values from one of three module sources, chosen by which constructor
 * ran. Each constructor records the source and four suppliers and fixes kind at 0, 1 or 2; get
 * switches on kind and builds the matching result from fresh get calls on those suppliers. Kinds 0
 * and 2 wrap a ContextEventListener in a ListenerEntry on AdExecutors.defaultExecutor and differ
 * only in the listener's last argument. Kind 1 builds an o6_2 only when the request has a z value.
 * createOverlayFactory and createSdkFactory reach kinds 1 and 2 through overloads; only the r8_2
 * constructor produces kind 0.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbx;

import shared.SharedModule;

public final class ProviderFactory2 implements ValueFactory {
    /**
     * Typed as Object so that one field can hold any of the three module types the constructors
     * accept.
     */
    public final Object source;
    public final ValueSupplier<Context> contextProvider;
    public final ValueSupplier<zzbbx> configProvider;
    public final ValueSupplier<com.google.android.gms.internal.ads.jf_2> requestProvider;
    /**
     * For kind 1 this actually supplies OverlayConfig values. get casts the result, so a supplier
     * of any other type throws ClassCastException there.
     */
    public final ValueSupplier<SdkSettings> settingsProvider;
    /**
     * Always 0, 1 or 2, fixed by the constructor; get treats any value other than 0 and 1 as the
     * kind-2 case.
     */
    public final int kind;

    public ProviderFactory2(final com.google.android.gms.internal.ads.r8_2 source, final ValueSupplier contextProvider, final ValueSupplier configProvider, final ValueSupplier requestProvider, final ValueSupplier settingsProvider) {
        this.kind = 0;
        this.source = source;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.requestProvider = requestProvider;
        this.settingsProvider = settingsProvider;
    }

    public ProviderFactory2(final OverlayModule source, final ValueSupplier contextProvider, final ValueSupplier configProvider, final ValueSupplier requestProvider, final ValueSupplier settingsProvider) {
        super();
        this.kind = 1;
        this.source = source;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.requestProvider = requestProvider;
        this.settingsProvider = settingsProvider;
    }

    public ProviderFactory2(final SharedModule source, final ValueSupplier contextProvider, final ValueSupplier configProvider, final ValueSupplier requestProvider, final ValueSupplier settingsProvider) {
        super();
        this.kind = 2;
        this.source = source;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.requestProvider = requestProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
        case 0: {
            final com.google.android.gms.internal.ads.r8_2 sdkModule = (com.google.android.gms.internal.ads.r8_2) this.source;
            // Each get reads all four suppliers again, so every call builds a new entry from their
            // current values.
            return createListenerHolder(this.contextProvider.get(), this.configProvider.get(), this.requestProvider.get(), this.settingsProvider.get());
        }
        case 1: {
            final Context context = this.contextProvider.get();
            final zzbbx sdkInfo = this.configProvider.get();
            final com.google.android.gms.internal.ads.jf_2 request = this.requestProvider.get();
            final OverlayConfig overlayConfig = (OverlayConfig) this.settingsProvider.get();
            com.google.android.gms.internal.ads.o6_2 result = null;
            // Without a z on the request the factory returns null instead of an o6_2, so callers
            // must handle a null result. For example, a request whose z is null yields null
            // whatever the other three values are, although all four suppliers are still read
            // first.
            if (request.z != null) {
                result = new com.google.android.gms.internal.ads.o6_2(context, sdkInfo, request.z, request.r.b, overlayConfig);
            }
            return result;
        }
        default: {
            final Context context = this.contextProvider.get();
            final zzbbx sdkInfo = this.configProvider.get();
            final com.google.android.gms.internal.ads.jf_2 request = this.requestProvider.get();
            final SdkSettings settings = this.settingsProvider.get();
            // Built the same way as createListenerHolder, except that the ContextEventListener's
            // last argument is 1 instead of 0.
            return new ListenerEntry<>(new ContextEventListener(context, sdkInfo, request, settings, 1), AdExecutors.defaultExecutor);
        }
        }
    }

    /**
     * Produces the kind-0 result for get; the final 0 passed to ContextEventListener is what
     * separates it from the kind-2 branch.
     */
    public static ListenerEntry createListenerHolder(final Context context, final zzbbx sdkInfo, final com.google.android.gms.internal.ads.jf_2 request, final SdkSettings settings) {
        return new ListenerEntry<>(new ContextEventListener(context, sdkInfo, request, settings, 0), AdExecutors.defaultExecutor);
    }

    /**
     * Overload resolution on OverlayModule selects the kind-1 constructor; the typed parameters
     * flow into that constructor's raw-typed ones.
     */
    public static ProviderFactory2 createOverlayFactory(final OverlayModule module, final ValueSupplier<Context> contextProvider, final ValueSupplier<zzbbx> configProvider, final ValueSupplier<com.google.android.gms.internal.ads.jf_2> requestProvider, final ValueSupplier<OverlayConfig> settingsProvider) {
        return new ProviderFactory2(module, contextProvider, configProvider, requestProvider, settingsProvider);
    }

    /**
     * Overload resolution on SharedModule selects the kind-2 constructor, whose get result is a
     * ContextEventListener entry built with 1.
     */
    public static ProviderFactory2 createSdkFactory(final SharedModule module, final ValueSupplier<Context> contextProvider, final ValueSupplier<zzbbx> configProvider, final ValueSupplier<com.google.android.gms.internal.ads.jf_2> requestProvider, final ValueSupplier<SdkSettings> settingsProvider) {
        return new ProviderFactory2(module, contextProvider, configProvider, requestProvider, settingsProvider);
    }
}

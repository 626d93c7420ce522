/*
 * Provider that builds a new object on every get from two other suppliers, choosing what to build
 * by kind. Each constructor sets a fixed kind (0 to 3) and only the type of its module argument
 * decides it; the module itself is not kept.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProviderFactory3 implements InstanceFactory {

    public final int kind;
    public final ValueSupplier<AdEventSource> firstSource;
    public final ValueSupplier<Executor> secondSource;

    public ProviderFactory3(com.google.android.gms.internal.ads.r8_2 module, ValueSupplier firstSource, ValueSupplier secondSource) {
        this.kind = 0;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    public ProviderFactory3(com.google.android.gms.internal.ads.u9_2 module, ValueSupplier firstSource, ValueSupplier secondSource) {
        this.kind = 3;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    public ProviderFactory3(modules.AppModule module, ValueSupplier firstSource, ValueSupplier secondSource) {
        this.kind = 1;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    public ProviderFactory3(components.AdModule module, ValueSupplier firstSource, ValueSupplier secondSource) {
        this.kind = 2;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 pairs the event source with an executor; both suppliers are queried again
                // on each call.
                return new ListenerBinding((AdEventSource) this.firstSource.get(), (Executor) this.secondSource.get());
            case 1:
                return new com.google.android.gms.ads.internal.a_2((Context) this.firstSource.get(), (AdClientSettings) this.secondSource.get());
            case 2:
                // Kinds 2 and 3 build the same client from the context and the environment's
                // config.
                return new ContextAdClient((Context) this.firstSource.get(), ((AdEnvironment) this.secondSource.get()).config);
            default:
                return new ContextAdClient((Context) this.firstSource.get(), ((AdEnvironment) this.secondSource.get()).config);
        }
    }
}

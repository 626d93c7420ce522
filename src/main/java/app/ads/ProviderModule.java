/*
 * Provides one of two results, chosen by the constructor used. Kind 0 asks a ListenerModule to
 * turn the supplied value into a set of listener entries. Kind 1 returns the supplier's value as a
 * LoadedComponent and never reads the stored ModuleHolder. Both kinds reject a null result with a
 * NullPointerException.
 */
package app.ads;

import java.util.Objects;
import java.util.Set;

import modules.ListenerModule;

public final class ProviderModule
        implements Provider {

    public final int kind;
    public final Object source;
    /**
     * Declared as ImpressionTimeoutListener, but kind 1 casts the value to LoadedComponent, so the
     * declared type holds only for kind 0.
     */
    public final ValueSupplier<ImpressionTimeoutListener> provider;

    public ProviderModule(ListenerModule listenerModule, ValueSupplier valueSupplier) {
        this.kind = 0;
        this.source = listenerModule;
        this.provider = valueSupplier;
    }

    public ProviderModule(ModuleHolder moduleHolder, ValueSupplier valueSupplier) {
        this.kind = 1;
        this.source = moduleHolder;
        this.provider = valueSupplier;
    }

    @Override
    public final Object get() {
        int n = this.kind;
        if (n == 0) {
            Set<ListenerEntry<AdEventListener>> set = ((ListenerModule)this.source).provideListeners(this.provider.get());
            Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
            return set;
        }
        LoadedComponent component = (LoadedComponent)(Object)this.provider.get();
        Objects.requireNonNull(component, "Cannot return null from a non-@Nullable @Provides method");
        return component;
    }
}

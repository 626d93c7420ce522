/*
 * Passes through an object its provider yields after checking the module for null. Kind 0, set by
 * the AdModule constructor, returns AdSettings, and kind 1, set by the AppModule constructor,
 * returns a UiThread. Nothing new is built here, and the constructor overload fixes both the kind
 * and what the provider must supply.
 */
package app.di.providers;

import java.util.Objects;

import app.ads2.AdSettings;
import admodule.AdModule;
import t9.m_2;
import thread.UiThread;

public final class UiThreadFactory implements javax.inject.Provider {

    public final Object dependency;
    public final javax.inject.Provider<AdSettings> provider;
    // Selects which binding get() provides.
    public final int kind;

    public UiThreadFactory(AdModule dependency, javax.inject.Provider provider) {
        this.kind = 0;
        this.dependency = dependency;
        this.provider = provider;
    }

    public UiThreadFactory(AppModule dependency, javax.inject.Provider provider) {
        this.kind = 1;
        this.dependency = dependency;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                AdModule module = (AdModule) dependency;
                // Fetched before the module check, so the provider runs even when the module is
                // null.
                AdSettings adSettings = provider.get();
                Objects.requireNonNull(module);
                m_2.e(adSettings, "adSettings");
                return adSettings;
            }
            default: {
                AppModule module = (AppModule) dependency;
                // For kind 1 the provider must yield a UiThread even though it is declared for
                // AdSettings.
                UiThread uiThread = (UiThread) ((javax.inject.Provider) provider).get();
                Objects.requireNonNull(module);
                m_2.e(uiThread, "uiThread");
                return uiThread;
            }
        }
    }
}

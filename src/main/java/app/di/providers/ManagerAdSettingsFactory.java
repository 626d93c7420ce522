/*
 * Provides one of two ad bindings by kind. Kind 0 returns the AdManager its provider yields,
 * unchanged. Any other kind builds a new AdRenderer around AdSettings. In both cases the module is
 * only checked for null.
 */
package app.di.providers;

import java.util.Objects;

import app.ads2.AdManager;
import admodule.AdModule;
import app.ads2.AdSettings;
import adunits.AdRenderer;
import t9.m_2;

public final class ManagerAdSettingsFactory implements javax.inject.Provider {

    public final AdModule module;
    public final javax.inject.Provider<AdManager> provider;
    // Selects which binding get() provides.
    public final int kind;

    public ManagerAdSettingsFactory(AdModule module, javax.inject.Provider provider, int kind) {
        // Both branches store the same references, so kind only changes what get() returns.
        switch (kind) {
            case 0:
                this.module = module;
                this.provider = provider;
                break;
            default:
                this.module = module;
                this.provider = provider;
                break;
        }
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                AdModule module = this.module;
                AdManager manager = provider.get();
                Objects.requireNonNull(module);
                m_2.e(manager, "manager");
                return manager;
            }
            default: {
                AdModule module = this.module;
                // For kinds other than 0 the provider, though declared for AdManager, must yield
                // AdSettings or this cast throws ClassCastException.
                AdSettings adSettings = (AdSettings) provider.get();
                Objects.requireNonNull(module);
                m_2.e(adSettings, "adSettings");
                return new AdRenderer(adSettings);
            }
        }
    }
}

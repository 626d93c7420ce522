/*
 * Builds either an ad object or an AppConfigManager on demand, choosing the product by the kind
 * fixed at construction. The three-argument constructor stores an AdModule and an AdSettings
 * provider for kinds 0 and 1. The two-argument constructor sets kind 2 with a Context provider and
 * a provider of the ConfigLoader. Each get() call asks the stored providers again and returns a
 * newly built object, so nothing is cached here.
 */
package app.di.providers;

import android.content.Context;

import java.util.Objects;

import admodule.AdModule;
import app.ads2.AdSettings;
import adunits.AdLoader;
import adunits.BannerAd;
import config.AppConfigManager;
import loader.ConfigLoader;
import t9.m_2;

/**
 * Serves three bindings: 0 builds a BannerAd, 1 an AdLoader, 2 an AppConfigManager
 * from a context and the config loader.
 */
public final class AdProviderFactory implements javax.inject.Provider {

    /**
     * Holds the AdModule for kinds 0 and 1 and a provider for kind 2, and get() casts it to
     * whichever the kind needs.
     */
    public final Object dependency;
    public final javax.inject.Provider<AdSettings> adSettingsProvider;
    // Selects which binding get() provides.
    public final int kind;

    public AdProviderFactory(AdModule dependency, javax.inject.Provider adSettingsProvider, int kind) {
        // Every branch stores the same two references, so kind only changes what get() does.
        switch (kind) {
            case 0:
                this.dependency = dependency;
                this.adSettingsProvider = adSettingsProvider;
                break;
            case 1:
                this.dependency = dependency;
                this.adSettingsProvider = adSettingsProvider;
                break;
            default:
                this.dependency = dependency;
                this.adSettingsProvider = adSettingsProvider;
                break;
        }
        this.kind = kind;
    }

    /**
     * Sets kind 2, where adSettingsProvider supplies a Context and dependency is itself a provider
     * of the ConfigLoader.
     */
    public AdProviderFactory(javax.inject.Provider adSettingsProvider, javax.inject.Provider dependency) {
        this.kind = 2;
        this.adSettingsProvider = adSettingsProvider;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                AdModule module = (AdModule) dependency;
                // The provider is called before the module check, so it runs even when the module
                // is null, which then fails with NullPointerException.
                AdSettings adSettings = adSettingsProvider.get();
                Objects.requireNonNull(module);
                m_2.e(adSettings, "adSettings");
                return new BannerAd(adSettings);
            }
            case 1: {
                AdModule module = (AdModule) dependency;
                AdSettings adSettings = adSettingsProvider.get();
                Objects.requireNonNull(module);
                m_2.e(adSettings, "adSettings");
                return new AdLoader(adSettings);
            }
            // Any kind other than 0 or 1 lands here, so a kind of 2 or more needs dependency to be
            // a provider and adSettingsProvider to yield a Context.
            default: {
                Context context = (Context) this.adSettingsProvider.get();
                ConfigLoader configLoader = (ConfigLoader) ((javax.inject.Provider) dependency).get();
                return new AppConfigManager(context, configLoader);
            }
        }
    }
}

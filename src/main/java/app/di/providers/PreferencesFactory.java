/*
 * Provides one of two objects, selected by the constructor overload used. Kind 0, from the
 * AdModule constructor, builds a new AdRenderer over AdSettings. Kind 1, from the DataModule
 * constructor, returns the default SharedPreferences for a Context. In kind 1 the provider field
 * declared for AdSettings carries a Context provider, and get() casts its result by kind.
 */
package app.di.providers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import admodule.AdModule;
import app.ads2.AdSettings;
import adunits.AdRenderer;
import t9.m_2;

public final class PreferencesFactory implements javax.inject.Provider {

    public final Object dependency;
    public final javax.inject.Provider<AdSettings> adSettingsProvider;
    // Selects which binding get() provides.
    public final int kind;

    public PreferencesFactory(AdModule dependency, javax.inject.Provider adSettingsProvider) {
        kind = 0;
        this.dependency = dependency;
        this.adSettingsProvider = adSettingsProvider;
    }

    public PreferencesFactory(DataModule dataModule, javax.inject.Provider contextProvider) {
        kind = 1;
        dependency = dataModule;
        adSettingsProvider = contextProvider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                AdModule module = (AdModule) dependency;
                AdSettings adSettings = adSettingsProvider.get();
                Objects.requireNonNull(module);
                m_2.e(adSettings, "adSettings");
                return new AdRenderer(adSettings);
            }
            default: {
                DataModule module = (DataModule) dependency;
                // For kind 1 the provider must yield a Context, and its result is cast before the
                // module null check runs.
                Context context = (Context) adSettingsProvider.get();
                Objects.requireNonNull(module);
                m_2.e(context, "context");
                // getDefaultSharedPreferences opens the package's default preferences file, so
                // every kind-1 call reads the same stored values.
                SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
                m_2.d(preferences, "getDefaultSharedPreferences(context)");
                return preferences;
            }
        }
    }
}

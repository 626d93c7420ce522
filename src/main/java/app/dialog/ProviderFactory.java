/*
 * Injection provider whose get() builds a new object from its two providers on every call, picking
 * the object type by kind.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads2.AdSettings;
import app.storage.DataRepository;
import app.storage.DataSource;
import javax.inject.Provider;

/**
 * Kind 0 builds a {@link PromotionDialogHelper}; any other kind builds a {@link DataRepository}
 * from the same two provider slots.
 */
public final class ProviderFactory implements Provider {
    public final int kind;

    public final Provider<AdSettings> settingsProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public ProviderFactory(Provider settingsProvider, Provider preferencesProvider, int kind) {
        this.kind = kind;
        // Both branches store the same two providers, so kind only matters in get().
        if (kind != 1) {
            this.settingsProvider = settingsProvider;
            this.preferencesProvider = preferencesProvider;
        } else {
            this.settingsProvider = settingsProvider;
            this.preferencesProvider = preferencesProvider;
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                AdSettings settings = settingsProvider.get();
                PromotionDialogHelper helper = new PromotionDialogHelper(settings);
                // The helper gets its preferences here, before it is returned, so its dialogs can
                // record the last shown promotion id.
                helper.preferences = preferencesProvider.get();
                return helper;
            }
            default: {
                // For any kind other than 0, the two slots are cast and passed as the repository's
                // context and data source. The providers must actually supply those types, or the
                // casts throw.
                return new DataRepository((Context) (Object) settingsProvider.get(), (DataSource) (Object) preferencesProvider.get());
            }
        }
    }
}

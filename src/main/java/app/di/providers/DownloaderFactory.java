/*
 * Provides one of two objects, selected by the constructor overload used. Kind 0, from the
 * AdModule constructor, builds a new InterstitialAd from AdSettings. Kind 1, from the DataModule
 * constructor, returns the DownloadClient its provider hands out, unchanged, reusing the provider
 * field declared for AdSettings.
 */
package app.di.providers;

import java.util.Objects;

import admodule.AdModule;
import app.ads2.AdSettings;
import adunits.InterstitialAd;
import app.di3.DownloadClient;
import t9.m_2;

public final class DownloaderFactory implements javax.inject.Provider {

    public final Object dependency;
    public final javax.inject.Provider<AdSettings> adSettingsProvider;
    // Selects which binding get() provides.
    public final int kind;

    public DownloaderFactory(AdModule dependency, javax.inject.Provider adSettingsProvider) {
        kind = 0;
        this.dependency = dependency;
        this.adSettingsProvider = adSettingsProvider;
    }

    public DownloaderFactory(DataModule dataModule, javax.inject.Provider downloadClientProvider) {
        kind = 1;
        this.dependency = dataModule;
        this.adSettingsProvider = downloadClientProvider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                AdModule module = (AdModule) dependency;
                AdSettings adSettings = adSettingsProvider.get();
                Objects.requireNonNull(module);
                m_2.e(adSettings, "adSettings");
                return new InterstitialAd(adSettings);
            }
            default: {
                DataModule module = (DataModule) dependency;
                // The AdSettings-typed provider must yield a DownloadClient here or the cast
                // throws ClassCastException, and only the module is checked for null before the
                // client is returned as is.
                DownloadClient downloadClient = (DownloadClient) ((javax.inject.Provider) adSettingsProvider).get();
                Objects.requireNonNull(module);
                m_2.e(downloadClient, "downloader");
                return downloadClient;
            }
        }
    }
}

package config;

import android.content.Context;

import javax.inject.Provider;

import loader.ConfigLoader;

/**
 * Provides the AppConfigManager over the application context and the config loader.
 */
public final class AppConfigManagerFactory implements gk.a_2 {
    public final Provider contextProvider;
    public final Provider configLoaderProvider;

    public AppConfigManagerFactory(Provider contextProvider, Provider configLoaderProvider) {
        this.contextProvider = contextProvider;
        this.configLoaderProvider = configLoaderProvider;
    }

    @Override
    public Object get() {
        return new AppConfigManager((Context) contextProvider.get(), (ConfigLoader) configLoaderProvider.get());
    }
}

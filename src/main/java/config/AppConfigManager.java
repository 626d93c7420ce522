package config;

import android.content.Context;

import com.code.domain.app.model.AppConfig;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import loader.ConfigLoader;

/**
 * Loads the app config into AppConfigHolder: the stored copy first (so the app starts with the last
 * known config), then the server's. When the server's cannot be loaded, the stored copy (or, without
 * one, the default config) stays in use. The callback gets the config in use once loading ends.
 */
public final class AppConfigManager {
    public final Context context;
    public final ConfigLoader configLoader;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public AppConfigManager(Context context, ConfigLoader configLoader) {
        this.context = context;
        this.configLoader = configLoader;
    }

    /** skipStored: only the server's config, not the stored copy first. onLoaded may be null. */
    public void load(boolean skipStored, Function1<AppConfig, Unit> onLoaded) {
        if (!skipStored) {
            disposables.add(configLoader.observeCached(
                config -> apply(config),
                error -> { }));
        }
        disposables.add(configLoader.fetch(
            config -> {
                apply(config);
                if (onLoaded != null) onLoaded.invoke(AppConfigHolder.appConfig);
            },
            error -> {
                if (onLoaded != null) onLoaded.invoke(AppConfigHolder.appConfig);
            }));
    }

    private static void apply(AppConfig config) {
        if (config != null && config.getVersionCode() != AppConfig.EMPTY_CONFIG_VERSION) {
            AppConfigHolder.appConfig = config;
        }
    }

    public void destroy() {
        disposables.clear();
    }
}

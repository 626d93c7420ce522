package config;

import com.code.domain.app.model.AppConfig;

/**
 * Holds the app config in use: a default AppConfig (versionCode EMPTY_CONFIG_VERSION) until a
 * config is loaded (AppConfigManager), then the loaded one.
 */
public final class AppConfigHolder {
    public static final AppConfigHolder INSTANCE = new AppConfigHolder();

    public static AppConfig appConfig = new AppConfig();

    private AppConfigHolder() {
    }
}

// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the SDK's service registry: settingsStore.getSettings() = the SDK's settings (b7_2).
package services;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final SettingsStore settingsStore = new SettingsStore();

    public static class SettingsStore {
        private final Object settings = new com.google.android.gms.internal.ads.b7_2();

        public Object getSettings() {
            return settings;
        }
    }
}

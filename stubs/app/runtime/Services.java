// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the SDK's global services: settings, preview manager, ad trackers, remote SDK and clock.
package app.runtime;

public final class Services {
    public static final Services INSTANCE = new Services();

    public final SettingsProvider settingsProvider = new SettingsProvider();
    public final com.google.android.gms.internal.ads.e7_2 previewManager = new com.google.android.gms.internal.ads.e7_2();
    public final app.ads.AdTrackerRegistry trackerRegistry = new app.ads.AdTrackerRegistry();
    public final com.google.android.gms.internal.ads.o4_2 remoteSdk = new com.google.android.gms.internal.ads.o4_2();
    public final Clock clock = new Clock();

    public static class SettingsProvider {
        private final Settings settings = new Settings();

        public Settings getSettings() {
            return settings;
        }
    }

    public static class Settings {
        public void applyValue(String value) {
        }
    }

    public static class Clock {
        public long now() {
            return System.currentTimeMillis();
        }
    }
}

// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's service singleton (instance) and its settings holder, whose settings carry no value; it does no ad work.
package runtime;

public final class AdsServices {
    public static final AdsServices instance = new AdsServices();

    public final SettingsHolder settingsHolder = new SettingsHolder();

    public static final class SettingsHolder {
        public Object getSettings() {
            return new com.google.android.gms.internal.ads.b7_2();
        }
    }
}

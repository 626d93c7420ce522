// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: one of the SDK's merged small classes (its kind picks which), held as the default config entry. It does no ad work.
package app.ads;

public final class ConfigEntry {
    public final int kind;

    public ConfigEntry(int kind) {
        this.kind = kind;
    }
}

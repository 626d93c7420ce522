// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a server flag (zzaav) as the signal tasks read it; off unless its default says otherwise.
package app.ads;

public class ConfigFlag<T> extends Flag<T> {
    public ConfigFlag(String name, T defaultValue) {
        super(name, defaultValue);
    }
}

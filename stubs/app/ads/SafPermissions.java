// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a flag read from the SDK's preferences; read answers its default.
package app.ads;

public class SafPermissions<T> extends Flag<T> {
    public SafPermissions(String name, T defaultValue) {
        super(name, defaultValue);
    }

    public T read(android.content.SharedPreferences preferences) {
        return getValue();
    }
}

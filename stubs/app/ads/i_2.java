// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: a feature flag (zzaat) with its default value.
package app.ads;

public final class i_2<T> {
    public final String name;
    public final T defaultValue;

    public i_2(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}

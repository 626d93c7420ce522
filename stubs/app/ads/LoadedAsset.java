// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: one loaded asset: its name and value.
package app.ads;

public class LoadedAsset {
    public String name;
    public Object value;
}

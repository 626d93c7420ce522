// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: one cached asset (name, url).
package app.ads;

public class AssetEntry {
    public String name;
    public String url;
}

// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the fallback of a failed asset load: no asset (null).
package app.ads;

public class FailedAssetHandler {
    public final String assetName;

    public FailedAssetHandler(String assetName) {
        this.assetName = assetName;
    }

    public Object apply(Throwable error) {
        return null;
    }
}

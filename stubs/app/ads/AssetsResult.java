// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the result of loading an ad's assets: response.assets = the loaded assets.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public class AssetsResult {
    public final Response response = new Response();

    public static class Response {
        public List<LoadedAsset> assets = new ArrayList<>();
    }
}

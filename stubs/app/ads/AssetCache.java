// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the cached asset entries by ad unit id and ad format (none cached).
package app.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetCache {
    public final Map<String, Map<String, List<AssetEntry>>> assetsByAdUnit = new HashMap<>();
    public Object settings;
}

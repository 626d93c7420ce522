// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the load of one ad asset from its URLs: loads nothing (null).
package app.ads;

import java.util.List;
import java.util.concurrent.Callable;

public class AssetLoadCallable implements Callable<Object> {
    public AssetLoadCallable(AssetLoadTask task, String assetName, List<String> urls, android.os.Bundle remoteData) {
    }

    @Override
    public Object call() {
        return null;
    }
}

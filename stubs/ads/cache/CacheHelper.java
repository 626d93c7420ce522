// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served by any registry), under the name the app uses: the SDK's
// ad cache helper singleton (the cache itself is empty: no ad is served).
package ads.cache;

public final class CacheHelper {
    public static final CacheHelper instance = new CacheHelper();

    private CacheHelper() {
    }
}

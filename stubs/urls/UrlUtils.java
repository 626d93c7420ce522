// Stand-in for Fetch2's fetch2core isFetchFileServerUrl under the renamed name urls.UrlUtils:
// a Fetch file-server URL needs no network.
package urls;

public final class UrlUtils {
    private UrlUtils() {
    }

    public static boolean isSupported(String url) {
        return url != null && url.startsWith("fetchlocal://");
    }
}

// Stands in for Fetch2's com.tonyodev.fetch2.util.FetchUtils.getRequestForDownload (its $default
// form) under the name fetchutil.RequestConverter: the downloader request for a download, with
// its headers, file, size, extras and request method (GET when the default bit 2 is set).
package fetchutil;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Downloader;

import java.util.LinkedHashMap;

public final class RequestConverter {
    private RequestConverter() {
    }

    public static Downloader.Request toServerRequest$default(Download download, String requestMethod, int mask) {
        String method = (mask & 2) != 0 || requestMethod == null ? "GET" : requestMethod;
        return new Downloader.Request(download.getId(), download.getUrl(),
                new LinkedHashMap<>(download.m().getHeaders()), download.k(), download.getFileUri(), null,
                download.q(), method, download.getExtras(), false, "", download.m().getPriority().ordinal());
    }
}

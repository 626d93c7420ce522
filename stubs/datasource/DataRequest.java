// Stands in for ExoPlayer 2's DataSpec under the name datasource.DataRequest: the uri and the
// optional cache key of a request.
package datasource;

import android.net.Uri;

public class DataRequest {
    public final Uri uri;
    public final String key;

    public DataRequest(Uri uri, String key) {
        this.uri = uri;
        this.key = key;
    }
}

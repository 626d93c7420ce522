// Stands in for ExoPlayer 2's upstream DataSpec (minified jb.DataRequest): which data a transfer reads.
package jb;

import android.net.Uri;

public final class DataRequest {
    public final Uri uri;

    public DataRequest(Uri uri) {
        this.uri = uri;
    }
}

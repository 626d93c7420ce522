// Stands in for ExoPlayer's ExtractorsFactory default createExtractors(Uri, Map) (not served): a
// factory that does not look at the URI or response headers gives its usual extractors.
package extractor;

import android.net.Uri;

import java.util.Map;

public final class Extractors {
    private Extractors() {
    }

    public static Extractor[] forUri(PlaylistHolder factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}

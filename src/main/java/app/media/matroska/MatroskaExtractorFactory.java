/*
 * Singleton factory that builds Matroska extractors. URI-based creation is handed to
 * Extractors.forUri, with this factory passed in.
 */
package app.media.matroska;

import android.net.Uri;

import java.util.Map;

import extractor.Extractor;
import extractor.Extractors;
import extractor.PlaylistHolder;

public final class MatroskaExtractorFactory implements PlaylistHolder {
    public static final MatroskaExtractorFactory INSTANCE = new MatroskaExtractorFactory();

    @Override
    public final Extractor[] createExtractors() {
        // Each call makes a new extractor, so callers never share parser state.
        Extractor[] extractors = new Extractor[]{new MatroskaExtractor(0)};
        return extractors;
    }

    @Override
    public Extractor[] createExtractorsForUri(Uri uri, Map map) {
        return Extractors.forUri(this, uri, map);
    }
}

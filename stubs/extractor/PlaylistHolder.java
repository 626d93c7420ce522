// Stands in for ExoPlayer's com.google.android.exoplayer2.extractor.ExtractorsFactory (not served)
// under the name app.media.matroska.MatroskaExtractorFactory gives it.
package extractor;

import android.net.Uri;

import java.util.Map;

public interface PlaylistHolder {
    Extractor[] createExtractors();

    Extractor[] createExtractorsForUri(Uri uri, Map map);
}

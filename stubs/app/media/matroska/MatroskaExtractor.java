// Stands in for ExoPlayer's com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor (not
// served), as app.media.matroska.MatroskaExtractorFactory creates it with its flags.
package app.media.matroska;

import extractor.Extractor;

public final class MatroskaExtractor implements Extractor {
    public final int flags;

    public MatroskaExtractor(int flags) {
        this.flags = flags;
    }
}

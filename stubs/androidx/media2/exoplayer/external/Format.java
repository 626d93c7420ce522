// Stands in for media2's repackaged ExoPlayer Format (androidx.media2 is not served): what a track
// holds; p = sampleMimeType (its minified name, as app.playback.Id3DecoderFactory reads it).
package androidx.media2.exoplayer.external;

public final class Format {
    public final String id;
    public final String p;

    public Format(String id, String sampleMimeType) {
        this.id = id;
        this.p = sampleMimeType;
    }
}

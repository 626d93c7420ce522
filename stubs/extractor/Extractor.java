// Stands in for ExoPlayer's com.google.android.exoplayer2.extractor.Extractor (not served): a
// container-format extractor, as the extractor factories create it.
package extractor;

public interface Extractor {
}

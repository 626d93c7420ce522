// Stands in for ExoPlayer 2's mkv EbmlReader interface (named app.media.matroska.EbmlElementReader in
// this tree): reads EBML elements from an extractor input.
package app.media.matroska;

public interface EbmlElementReader {
}

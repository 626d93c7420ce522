// Stands in for ExoPlayer 2's mkv EbmlProcessor (named app.media.matroska.EbmlReaderCallback in this
// tree): told of the EBML elements that a reader finds.
package app.media.matroska;

public interface EbmlReaderCallback {
}

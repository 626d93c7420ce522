// Stands in for ExoPlayer's DecoderCounters under the name decoder.DecoderStats.
package decoder;

public class DecoderStats {
}

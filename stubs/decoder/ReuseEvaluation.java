// decoder.ReuseEvaluation: ExoPlayer's DecoderReuseEvaluation, only handed on to format listeners.
package decoder;

public final class ReuseEvaluation {
}

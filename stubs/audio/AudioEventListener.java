// audio.AudioEventListener: ExoPlayer's AudioRendererEventListener under the name the tree's runnables
// use (onFormatChanged/onFormatEvaluated = onAudioInputFormatChanged, onDisabled = onAudioDisabled);
// Dispatcher is its EventDispatcher, holding the listener. Nothing plays audio through it.
package audio;

import com.google.android.exoplayer2.Format;

import decoder.DecoderStats;
import decoder.ReuseEvaluation;

public interface AudioEventListener {
    void onFormatChanged(Format format);

    void onFormatEvaluated(Format format, ReuseEvaluation evaluation);

    void onDisabled(DecoderStats counters);

    final class Dispatcher {
        public AudioEventListener listener;
    }
}

// Stands in for ExoPlayer 2's audio.DefaultAudioSink (named audio.processor.AudioSink in this tree):
// where decoded audio goes, for one audio session. Plain stand-in: it plays nothing; flush drops what
// was queued.
package audio.processor;

public class AudioSink {
    public int audioSessionId;
    public long queuedFrames;

    public void flush() {
        queuedFrames = 0;
    }
}

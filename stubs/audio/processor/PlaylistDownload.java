// Stands in for ExoPlayer 2's audio.BaseAudioProcessor (named audio.processor.PlaylistDownload in this
// tree): keeps the input format and the output buffer that a subclass fills.
package audio.processor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Keeps the input format and one reused direct output buffer for a subclass: replaceOutputBuffer
 * makes it the pending output, getOutput hands it out once, and isEnded holds after
 * queueEndOfStream once it is taken; reset also clears the format.
 */
public abstract class PlaylistDownload implements AudioProcessor {
    protected int sampleRateHz = -1;
    protected int channelCount = -1;
    protected int encoding = -1;
    private ByteBuffer buffer = EMPTY_BUFFER;
    private ByteBuffer outputBuffer = EMPTY_BUFFER;
    private boolean inputEnded;

    @Override
    public boolean isActive() {
        return sampleRateHz != -1;
    }

    @Override
    public int getOutputChannelCount() {
        return channelCount;
    }

    @Override
    public int getOutputEncoding() {
        return encoding;
    }

    @Override
    public int getOutputSampleRateHz() {
        return sampleRateHz;
    }

    @Override
    public final void queueEndOfStream() {
        inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        outputBuffer = EMPTY_BUFFER;
        return output;
    }

    @Override
    public boolean isEnded() {
        return inputEnded && outputBuffer == EMPTY_BUFFER;
    }

    @Override
    public final void flush() {
        outputBuffer = EMPTY_BUFFER;
        inputEnded = false;
        onFlush();
    }

    @Override
    public final void reset() {
        flush();
        buffer = EMPTY_BUFFER;
        sampleRateHz = -1;
        channelCount = -1;
        encoding = -1;
        onReset();
    }

    /** Records the input format; false when it is the one already set. */
    protected final boolean setInputFormat(int sampleRateHz, int channelCount, int encoding) {
        if (sampleRateHz == this.sampleRateHz && channelCount == this.channelCount && encoding == this.encoding) {
            return false;
        }
        this.sampleRateHz = sampleRateHz;
        this.channelCount = channelCount;
        this.encoding = encoding;
        return true;
    }

    /** A cleared output buffer of at least count bytes, made the pending output. */
    protected final ByteBuffer replaceOutputBuffer(int count) {
        if (buffer.capacity() < count) {
            buffer = ByteBuffer.allocateDirect(count).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }

    protected final boolean hasPendingOutput() {
        return outputBuffer.hasRemaining();
    }

    protected void onQueueEndOfStream() {
    }

    protected void onFlush() {
    }

    protected void onReset() {
    }
}

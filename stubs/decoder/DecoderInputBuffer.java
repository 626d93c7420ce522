// Stands in for ExoPlayer's decoder.DecoderInputBuffer (renamed decoder.DecoderInputBuffer): the buffer
// that carries one sample to a decoder, with its time and how its data buffer may be replaced.
package decoder;

import java.nio.ByteBuffer;

public class DecoderInputBuffer {
    public static final int BUFFER_REPLACEMENT_MODE_DISABLED = 0;
    public static final int BUFFER_REPLACEMENT_MODE_NORMAL = 1;
    public static final int BUFFER_REPLACEMENT_MODE_DIRECT = 2;

    public final int bufferReplacementMode;
    public ByteBuffer data;
    public long timeUs;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public void clear() {
        if (data != null) data.clear();
        timeUs = 0;
    }
}

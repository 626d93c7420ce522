// Stands in for ExoPlayer's com.google.android.exoplayer2.util.ParsableByteArray (not served) under
// the name app.vorbis.VorbisHeaders gives it: reads bytes from a position up to a limit.
package bytes;

public final class ByteReader {
    public final byte[] data;
    private int position;
    private final int limit;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }
}

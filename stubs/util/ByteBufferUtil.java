// Stands in for Glide's com.bumptech.glide.util.ByteBufferUtil as codec.ByteBufferTranscoder uses
// it: its temp-buffer reference and its SafeArray view of a heap buffer are open (private in
// Glide).
package util;

import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferUtil {
    public static final AtomicReference<byte[]> BUFFER_REF = new AtomicReference<>();

    private ByteBufferUtil() {
    }

    /** A heap buffer's backing array with the offset and limit of its content. */
    public static final class SafeArray {
        public final int offset;
        public final int limit;
        public final byte[] data;

        public SafeArray(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}

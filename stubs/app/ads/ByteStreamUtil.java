// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// the SDK's copy of Guava's ByteStreams helpers: combine = the buffers' first totalLength bytes in
// one array (marker = the unused tag the reader names).
package app.ads;

import java.util.Deque;

public final class ByteStreamUtil {
    public static final int marker = 0;

    public static byte[] combine(Deque<byte[]> buffers, int totalLength) {
        byte[] result = new byte[totalLength];
        int offset = 0;
        while (offset < totalLength && !buffers.isEmpty()) {
            byte[] buffer = buffers.removeFirst();
            int count = Math.min(totalLength - offset, buffer.length);
            System.arraycopy(buffer, 0, result, offset, count);
            offset += count;
        }
        return result;
    }
}

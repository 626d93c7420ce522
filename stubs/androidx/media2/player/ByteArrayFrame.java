// Stands in for media2's ByteArrayFrame (androidx.media2 is not served): a metadata entry holding
// one ID3 frame's bytes and its time.
package androidx.media2.player;

import androidx.media2.exoplayer.external.metadata.Metadata;

public final class ByteArrayFrame implements Metadata.Entry {
    public final long timestamp;
    public final byte[] data;

    public ByteArrayFrame(long timestamp, byte[] data) {
        this.timestamp = timestamp;
        this.data = data;
    }
}

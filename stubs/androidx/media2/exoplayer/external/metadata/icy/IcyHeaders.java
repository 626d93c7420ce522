// Stand-in for an ExoPlayer internal of androidx.media2 (not served), under the name app/dispatch/DispatchTask uses: ExoPlayer's IcyHeaders: h = bitrate.
package androidx.media2.exoplayer.external.metadata.icy;

import androidx.media2.exoplayer.external.metadata.Metadata;

public final class IcyHeaders implements Metadata.Entry {
    public int h = -1;
}

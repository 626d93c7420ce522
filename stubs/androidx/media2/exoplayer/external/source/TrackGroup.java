// Stand-in for an ExoPlayer internal of androidx.media2 (not served), under the name app/dispatch/DispatchTask uses: ExoPlayer's TrackGroup (of formats).
package androidx.media2.exoplayer.external.source;

import androidx.media2.exoplayer.external.Format;

public final class TrackGroup {
    public TrackGroup(Format... formats) {
    }
}

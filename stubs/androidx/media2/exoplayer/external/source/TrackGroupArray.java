// Stand-in for an ExoPlayer internal of androidx.media2 (not served), under the name app/dispatch/DispatchTask uses: ExoPlayer's TrackGroupArray.
package androidx.media2.exoplayer.external.source;

public final class TrackGroupArray {
    public TrackGroupArray(TrackGroup... groups) {
    }
}

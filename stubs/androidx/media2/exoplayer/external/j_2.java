// Stands in for media2's repackaged ExoPlayer PlayerMessage under its minified name j_2
// (androidx.media2 is not served).
package androidx.media2.exoplayer.external;

public class j_2 {
}

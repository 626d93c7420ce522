// Stands in for media2's data-source description under its minified name common.a_2
// (androidx.media2 is not served): what app.playback.MediaPlayerFactory wraps.
package androidx.media2.common;

public class a_2 {
}

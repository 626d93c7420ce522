// Stands in for media2's MediaItem (androidx.media2 is not served): the item type that
// app.playback.PlaybackLauncher hands on.
package androidx.media2.common;

public class MediaItem {
}

// Stands in for the media2 player task under its minified name v_2 (androidx.media2 is not served):
// the player, next item and what/extra codes that app.playback.PlaybackLauncher hands over.
package androidx.media2.player;

import androidx.media2.common.MediaItem;

public final class v_2 {
    public final h_2 player;
    public final MediaItem item;
    public final int what;
    public final int extra;

    public v_2(h_2 player, MediaItem item, int what, int extra) {
        this.player = player;
        this.item = item;
        this.what = what;
        this.extra = extra;
    }
}

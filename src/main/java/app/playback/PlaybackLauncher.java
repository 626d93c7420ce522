/*
 * Queues playback work on a player by passing a new v_2 to its h method.
 */
package app.playback;

import androidx.media2.common.MediaItem;
import androidx.media2.player.h_2;
import androidx.media2.player.v_2;

public final class PlaybackLauncher {
    /**
     * Builds the v_2 from the player, the next item and both ints in that order.
     */
    public static void enqueuePlayback(h_2 player, MediaItem nextItem, int what, int extra) {
        player.h(new v_2(player, nextItem, what, extra));
    }
}

// Stands in for media2's MediaPlayer2 under its minified name (androidx.media2.player.p0, not
// served by any registry); b_2 = MediaPlayer2.EventCallback, g = onTracksChanged(player, tracks).
package androidx.media2.player;

import java.util.List;

public abstract class p0_2 {
    public abstract static class b_2 {
        public void g(p0_2 player, List<?> tracks) {
        }
    }
}

// Stands in for androidx.media2.common.SessionPlayer (media2, not served by any registry): the
// player base class and its PlayerCallback (named a_2 where minified), with only the callbacks that
// the app's merged callback classes call.
package androidx.media2.common;

import java.util.List;

public abstract class SessionPlayer {
    public abstract static class PlayerCallback {
        public void onPlaylistChanged(SessionPlayer player, List<?> list, Object metadata) {
        }

        public void onTracksChanged(SessionPlayer player, List<?> tracks) {
        }
    }
}

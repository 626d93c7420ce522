// Stands in for androidx.media2.player.MediaPlayer (media2, not served by any registry): x_2 is its
// PlayerCallbackNotifier (i = callCallback), s_2 its inner callback class that reaches the player
// through this$0.
package androidx.media2.player;

import androidx.media2.common.SessionPlayer;

public class MediaPlayer extends SessionPlayer {
    public interface x_2 {
        void i(SessionPlayer.PlayerCallback callback);
    }

    public class s_2 {
        public final MediaPlayer this$0 = MediaPlayer.this;
    }
}

// Stands in for an ExoPlayer 2 player that seeks (the tree's p9.SeekablePlayer); Listener = a listener that
// holds the player it listens to (field player).
package p9;

public interface SeekablePlayer {
    void seekTo(long positionMs);

    class Listener {
        public final SeekablePlayer player;

        public Listener(SeekablePlayer player) {
            this.player = player;
        }
    }
}

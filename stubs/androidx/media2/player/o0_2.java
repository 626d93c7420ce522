// Stands in for a minified inner class of media2's MediaPlayer (androidx.media2.player.o0, not
// served by any registry) that holds its player in s.
package androidx.media2.player;

public class o0_2 {
    public final MediaPlayer s;

    public o0_2(MediaPlayer player) {
        this.s = player;
    }
}

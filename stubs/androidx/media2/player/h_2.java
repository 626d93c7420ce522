// Stands in for media2's MediaPlayer2Impl under its minified name (androidx.media2.player.h, not
// served by any registry); j_2 = its Mp2EventNotifier, a(callback) = notify(callback); h(task) =
// addTask (the stand-in runs no player tasks).
package androidx.media2.player;

public abstract class h_2 extends p0_2 {
    public void h(v_2 task) {
    }

    public interface j_2 {
        void a(p0_2.b_2 callback);
    }
}

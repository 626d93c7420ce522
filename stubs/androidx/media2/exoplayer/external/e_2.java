// Stands in for media2's repackaged ExoPlayerImplInternal under its minified name e_2 (androidx.media2
// is not served): b = deliver a player message (the stand-in player takes none).
package androidx.media2.exoplayer.external;

public class e_2 {
    public void b(j_2 message) throws app.tasks.PlayerMessageException {
    }
}

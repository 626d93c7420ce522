// Stands in for media2's repackaged ExoPlayer BasePlayer under its minified name a_2 (androidx.media2
// is not served): b_2 = ListenerInvocation (a = invoke on one listener).
package androidx.media2.exoplayer.external;

public abstract class a_2 {
    public interface b_2 {
        void a(Object listener);
    }
}

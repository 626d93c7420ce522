// Stand-in for an ExoPlayer internal of androidx.media2 (not served), under the name app/dispatch/DispatchTask uses: ExoPlayer's ConditionVariable: whether it is open.
package app.media;

public class Condition {
    public boolean open;
}

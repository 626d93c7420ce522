// Stand-in for an ExoPlayer internal of androidx.media2 (not served), under the name app/dispatch/DispatchTask uses: ExoPlayer's SequenceableLoader; a_2 = its Callback (g = onContinueLoadingRequested).
package androidx.media2.exoplayer.external.source;

public interface t_2 {
    interface a_2<T> {
        void g(T source);
    }
}

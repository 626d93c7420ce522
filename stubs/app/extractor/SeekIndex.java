// Stand-in for an ExoPlayer internal of androidx.media2 (not served), under the name app/dispatch/DispatchTask uses: ExoPlayer's SeekMap.
package app.extractor;

public interface SeekIndex {
    long durationUs();

    boolean isSeekable();
}

// Stands in for ExoPlayer 2's LoadControl (minified n9.BaseLoadControl): decides how much media the
// player buffers before and while playing. The renderer stand-in buffers nothing, so nothing calls it.
package n9;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.source.TrackGroupArray;

import jb.MemoryAllocator;

public abstract class BaseLoadControl {
    public abstract void onPrepared();

    public abstract void onTracksSelected(Renderer[] renderers, TrackGroupArray trackGroups,
                                          com.google.android.exoplayer2.trackselection.b_2[] trackSelections);

    public abstract void onStopped();

    public abstract void onReleased();

    public abstract MemoryAllocator getAllocator();

    public abstract boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed);

    public abstract boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering,
                                                long targetLiveOffsetUs);
}

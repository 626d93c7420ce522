// Stands in for ExoPlayer 2's Player under its minified name r_2 (the interface of the cast player);
// c_2 = Player.EventListener: R = onTimelineChanged(timeline, reason), C = onTracksChanged(groups,
// selections), l = onPlayWhenReadyChanged(playWhenReady, reason), o0 = onPlayerStateChanged(playWhenReady,
// state), H = onEvents(player, events), onPositionDiscontinuity(reason) as the Player.EventListener calls it;
// h() = getCurrentTimeline; d_2 = Player.Events (the flags of the events that happened).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface r_2 {
    interface c_2 {
        default void R(y_2 timeline, int reason) {
        }

        default void C(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        default void l(boolean playWhenReady, int reason) {
        }

        default void o0(boolean playWhenReady, int playbackState) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void H(r_2 player, d_2 events) {
        }
    }

    final class d_2 {
        public final listeners.EventFlags flags;

        public d_2(listeners.EventFlags flags) {
            this.flags = flags;
        }
    }

    void addListener(c_2 listener);

    void removeListener(c_2 listener);

    y_2 h();
}

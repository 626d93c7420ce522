/*
 * Runnable that applies a shuffle change to a PlayerManager. It hands the shuffle flag to the
 * manager's ExoPlayer if one exists, replaces the shuffle order on the concatenating media source
 * while holding that source's lock, then seeks to the stored window index. Any throwable along the
 * way is logged and swallowed, so after a failure the later steps are skipped and nothing reaches
 * the caller.
 */
package app.mediaplayer.ui;

import com.google.android.exoplayer2.source.t_2;
import com.google.android.exoplayer2.w_2;

import logging.Logger2;

import t9.Intrinsics;

public final class ShuffleOrderUpdateTask implements Runnable {

    public final PlayerManager owner;
    public final boolean shuffleEnabled;
    public final t_2.a_2 shuffleOrder;
    public final int windowIndex;
    
    public ShuffleOrderUpdateTask(PlayerManager owner, boolean shuffle, t_2.a_2 shuffleOrder, int windowIndex) {
        this.owner = owner;
        this.shuffleEnabled = shuffle;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
    }
    
    @Override
    public final void run() {
           PlayerManager manager = this.owner;
           boolean shuffle = this.shuffleEnabled;
           t_2.a_2 order = this.shuffleOrder;
           int index = this.windowIndex;
           Intrinsics.e(manager, "this$0");
           Intrinsics.e(order, "$shuffleOrder");

           try {
              w_2 player = manager.exoPlayer;
              if (player != null) {
                 player.h0();
                 player.d.n(shuffle);
              }

              com.google.android.exoplayer2.source.e_2 mediaSource = manager.concatenatingMediaSource;
              // Without a media source the run stops here and the seek is skipped; whatever is
              // thrown is caught and logged below.
              if (mediaSource == null) {
                 Intrinsics.l("concatenatingMediaSource");
                 throw null;
              }

              synchronized(mediaSource) {
                 mediaSource.N(order, null, null);
              }

              manager.seekToIndex(index, -9223372036854775807L, true);
           } catch (Throwable error) {
              Logger2.log(error);
           }
    }
}

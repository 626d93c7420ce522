/*
 * Decides for the player when to keep loading media and when enough is buffered to start playing.
 * Track selection sets a byte target on the pooled allocator from the selected renderers.
 * shouldContinueLoading then combines a duration window with whether the allocator has reached
 * that byte target. shouldStartPlayback compares buffered time with one of two start thresholds.
 * Preparing clears the byte target and the loading flag, while stopping and releasing may also
 * clear the allocator's own target.
 */
package app.mediaplayer.ui;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.source.TrackGroupArray;

import jb.MemoryAllocator;
import jb.PooledAllocator;

import lb.MediaUtil;

import n9.BaseLoadControl;

import t9.Intrinsics;

public final class BufferingLoadControl extends BaseLoadControl {
    public final PooledAllocator allocator;
    public final long minPlaybackUs, maxPlaybackUs;
    public long minBufferUs, maxBufferUs;
    public int bufferMultiplier;
    public boolean isLoading;
    public int targetBufferSize;

    public BufferingLoadControl(long minPlaybackMs, long maxPlaybackMs) {
        PooledAllocator allocator = new PooledAllocator(true, 65536);
        this.allocator = allocator;
        // With a multiplier of 4 the duration window runs from 4 × 15000 × 1000 = 60,000,000 µs to
        // 4 × 30000 × 1000 = 120,000,000 µs; changing bufferMultiplier later does not recompute
        // these fields.
        this.bufferMultiplier = 4;
        long multiplier = (long)this.bufferMultiplier;
        this.minBufferUs = multiplier * 15000L * 1000L;
        this.maxBufferUs = multiplier * 30000L * 1000L;
        // Millisecond arguments become microseconds here; for example, 2500 ms gives 2,500,000.
        this.minPlaybackUs = minPlaybackMs * 1000L;
        this.maxPlaybackUs = maxPlaybackMs * 1000L;
    }

   /**
    * The allocator's target goes back to 0 only when resetAllocator is true and the allocator's
    * trimOnReset flag is set, checked and applied under the allocator's lock.
    */
   private final void reset(boolean resetAllocator) {
      this.targetBufferSize = 0;
      this.isLoading = false;
      if(resetAllocator) {
         PooledAllocator allocator = this.allocator;
         synchronized(allocator) {
            if(allocator.trimOnReset) {
               allocator.setTargetBufferSize(0);
            }
         }
      }
   }

  @Override
   public void onPrepared() {
      this.reset(false);
   }

   @Override
   public void onTracksSelected(Renderer[] renderers, TrackGroupArray trackGroups,
         com.google.android.exoplayer2.trackselection.b_2[] trackSelections) {
      Intrinsics.e(renderers, "renderers");
      Intrinsics.e(trackGroups, "trackGroups");
      Intrinsics.e(trackSelections, "trackSelections");
      this.targetBufferSize = 0;

      // trackSelections is indexed in step with renderers, so it must be at least as long. A
      // renderer with no selection adds nothing, and an unlisted type throws
      // IllegalStateException.
      for(int index = 0; index < renderers.length; index++) {
         if(trackSelections[index] == null) {
            continue;
         }
         // Buffer size by track type.
         int bufferSize;
         switch(renderers[index].o()) {
         case 0:
            bufferSize = 144310272;
            break;
         case 1:
            bufferSize = 13107200;
            break;
         case 2:
            bufferSize = 131072000;
            break;
         case 3:
         case 5:
         case 6:
            bufferSize = 131072;
            break;
         default:
            throw new IllegalStateException();
         }

         this.targetBufferSize = this.targetBufferSize + bufferSize;
         // A type-2 renderer multiplies the running total by 4, including sizes added before it,
         // so order matters. Type 1 then type 2 gives (13107200 + 131072000) × 4 = 576716800,
         // while type 2 then type 1 gives 131072000 × 4 + 13107200 = 537395200.
         if(renderers[index].o() == 2) {
            this.targetBufferSize *= 4;
         }
      }

      this.allocator.setTargetBufferSize(this.targetBufferSize);
   }

   @Override
   public void onStopped() {
      this.reset(true);
   }

   @Override
   public boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs) {
      long threshold;
      // Rebuffering waits for maxPlaybackUs, and a first start waits for minPlaybackUs; a
      // threshold of 0 or less starts playback at once.
      if(rebuffering) {
         threshold = this.maxPlaybackUs;
      } else {
         threshold = this.minPlaybackUs;
      }

      return threshold <= 0L || bufferedDurationUs >= threshold;
   }

   @Override
   public boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed) {
      long minBuffer = this.minBufferUs;
      long maxBuffer = this.maxBufferUs;
      // Above normal speed both bounds go through MediaUtil.scaleDuration. The lower bound is then
      // capped at the unscaled maximum, and the upper bound is never allowed below it.
      if(playbackSpeed > 1.0F) {
         minBuffer = Math.min(MediaUtil.scaleDuration(minBuffer, playbackSpeed), maxBuffer);
         maxBuffer = Math.max(MediaUtil.scaleDuration(maxBuffer, playbackSpeed), maxBuffer);
      }

      int bufferState;
      // 0 means above the window, 2 below it, and 1 inside it.
      if(bufferedDurationUs > maxBuffer) {
         bufferState = 0;
      } else if(bufferedDurationUs < minBuffer) {
         bufferState = 2;
      } else {
         bufferState = 1;
      }

      boolean targetReached;
      if(this.allocator.getTotalBytesAllocated() >= this.targetBufferSize) {
         targetReached = true;
      } else {
         targetReached = false;
      }

      boolean loading;
      // Below the window loading continues. Inside the window it continues only until the
      // allocator holds targetBufferSize bytes, so with a target of 0 it stops as soon as the
      // minimum is met. Above the window it stops.
      if(bufferState == 2 || bufferState == 1 && !targetReached) {
         loading = true;
      } else {
         loading = false;
      }

      this.isLoading = loading;
      return loading;
   }

   @Override
   public MemoryAllocator getAllocator() {
      return this.allocator;
   }

   @Override
   public void onReleased() {
      this.reset(true);
   }
}

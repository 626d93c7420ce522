// Stands in for ExoPlayer 2's SimpleExoPlayer under its minified name w_2 (d = its ExoPlayerImpl,
// h0() = verifyApplicationThread), the renderer, which is not rebuilt here: a plain player that
// keeps its state (media items, window, position, play/pause, repeat, shuffle mode, volume) and
// reports it to its listeners as it changes; with shuffle mode on, next and previous follow the
// shuffle order of its source (the playlist's ConcatenatingMediaSource, e_2). It decodes nothing; a local file that is
// missing fails at prepare, every other item becomes ready, with the duration that a local MP4 file's movie header
// (moov/mvhd) gives, else an unknown one.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.e_2;
import com.google.android.exoplayer2.source.t_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class w_2 implements Player {
    public final p_2 d = new p_2(this);
    private final Context context;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Uri> mediaItems = new ArrayList<>();
    private e_2 source;
    private int windowIndex;
    private long positionMs;
    private long playingSinceMs = -1;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long durationMs = C.TIME_UNSET;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean shuffleModeEnabled;
    private float volume = 1f;
    private boolean released;

    public w_2(Context context) {
        this.context = context.getApplicationContext();
    }

    /** setMediaSource with a start window: the source's items become the player's. */
    public void setMediaSource(e_2 source, int startWindowIndex, long startPositionMs) {
        syncPosition();
        this.source = source;
        List<Uri> items = source.items;
        mediaItems.clear();
        mediaItems.addAll(items);
        windowIndex = Math.max(0, Math.min(startWindowIndex, Math.max(0, items.size() - 1)));
        positionMs = startPositionMs == C.TIME_UNSET ? 0 : startPositionMs;
        if (mediaItems.isEmpty()) setState(STATE_IDLE);
    }

    /** The stand-in is used on the thread that made it; nothing to verify. */
    public void h0() {
    }

    /** Opens the current item: a missing local file is an error, anything else becomes ready. */
    public void prepare() {
        if (released || mediaItems.isEmpty()) return;
        setState(STATE_BUFFERING);
        Uri uri = mediaItems.get(windowIndex);
        durationMs = C.TIME_UNSET;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            String path = uri.getPath();
            if (path == null || !new File(path).exists()) {
                setState(STATE_IDLE);
                Exception error = new FileNotFoundException(String.valueOf(path));
                for (EventListener listener : listeners) listener.onPlayerError(error);
                return;
            }
            durationMs = mp4Duration(new File(path));
        }
        setState(STATE_READY);
        if (playWhenReady) playingSinceMs = SystemClock.elapsedRealtime();
    }

    public Uri getCurrentMediaItem() {
        return mediaItems.isEmpty() ? null : mediaItems.get(windowIndex);
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        syncPosition();
        this.playWhenReady = playWhenReady;
        if (playWhenReady && playbackState == STATE_READY) playingSinceMs = SystemClock.elapsedRealtime();
        notifyState();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    @Override
    public boolean isLoading() {
        return playbackState == STATE_BUFFERING;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        for (EventListener listener : listeners) listener.onRepeatModeChanged(repeatMode);
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    public boolean getShuffleModeEnabled() {
        return shuffleModeEnabled;
    }

    @Override
    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
    }

    @Override
    public void seekToDefaultPosition() {
        seekTo(windowIndex, 0);
    }

    @Override
    public void seekToDefaultPosition(int windowIndex) {
        seekTo(windowIndex, 0);
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        if (windowIndex < 0 || (windowIndex >= mediaItems.size() && !mediaItems.isEmpty())) {
            throw new IndexOutOfBoundsException("window " + windowIndex);
        }
        boolean windowChanged = windowIndex != this.windowIndex;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs == C.TIME_UNSET ? 0 : Math.max(0, positionMs);
        playingSinceMs = isPlaying() ? SystemClock.elapsedRealtime() : -1;
        for (EventListener listener : listeners) listener.onPositionDiscontinuity(windowChanged ? 0 : 1);
        if (windowChanged && playbackState != STATE_IDLE) prepare();
    }

    @Override
    public boolean hasPrevious() {
        return getPreviousWindowIndex() != C.INDEX_UNSET;
    }

    @Override
    public boolean hasNext() {
        return getNextWindowIndex() != C.INDEX_UNSET;
    }

    @Override
    public void previous() {
        int previous = getPreviousWindowIndex();
        if (previous != C.INDEX_UNSET) seekTo(previous, 0);
    }

    @Override
    public void next() {
        int next = getNextWindowIndex();
        if (next != C.INDEX_UNSET) seekTo(next, 0);
    }

    @Override
    public void stop() {
        stop(false);
    }

    @Override
    public void stop(boolean reset) {
        syncPosition();
        playingSinceMs = -1;
        if (reset) {
            mediaItems.clear();
            windowIndex = 0;
            positionMs = 0;
        }
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop(false);
        released = true;
        listeners.clear();
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public int getNextWindowIndex() {
        if (mediaItems.isEmpty()) return C.INDEX_UNSET;
        if (repeatMode == REPEAT_MODE_ONE) return windowIndex;
        t_2 order = shuffleOrder();
        if (order != null) {
            int next = order.getNextIndex(windowIndex);
            return next != C.INDEX_UNSET || repeatMode != REPEAT_MODE_ALL ? next : order.getFirstIndex();
        }
        if (windowIndex + 1 < mediaItems.size()) return windowIndex + 1;
        return repeatMode == REPEAT_MODE_ALL ? 0 : C.INDEX_UNSET;
    }

    @Override
    public int getPreviousWindowIndex() {
        if (mediaItems.isEmpty()) return C.INDEX_UNSET;
        if (repeatMode == REPEAT_MODE_ONE) return windowIndex;
        t_2 order = shuffleOrder();
        if (order != null) {
            int previous = order.getPreviousIndex(windowIndex);
            return previous != C.INDEX_UNSET || repeatMode != REPEAT_MODE_ALL ? previous : order.getLastIndex();
        }
        if (windowIndex > 0) return windowIndex - 1;
        return repeatMode == REPEAT_MODE_ALL ? mediaItems.size() - 1 : C.INDEX_UNSET;
    }

    /** The order that next and previous follow while shuffling, the source's (null: the list order). */
    private t_2 shuffleOrder() {
        return shuffleModeEnabled && source != null && source.shuffleOrder.getLength() == mediaItems.size()
                ? source.shuffleOrder : null;
    }

    @Override
    public int getWindowCount() {
        return mediaItems.size();
    }

    @Override
    public long getDuration() {
        return playbackState == STATE_IDLE ? C.TIME_UNSET : durationMs;
    }

    /** The duration (ms) in the movie header (mvhd) inside the top-level moov box of an MP4 file; unknown for other files. */
    private static long mp4Duration(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long at = 0;
            long end = in.length();
            while (at + 8 <= end) {
                in.seek(at);
                long size = in.readInt() & 0xffffffffL;
                int type = in.readInt();
                if (type == 0x6d6f6f76) {
                    // moov: its boxes follow its header
                    end = Math.min(end, at + size);
                    at += 8;
                } else if (type == 0x6d766864) {
                    // mvhd: version, flags, creation and modification times, timescale, duration
                    int version = in.readUnsignedByte();
                    in.skipBytes(3 + (version == 1 ? 16 : 8));
                    long timescale = in.readInt() & 0xffffffffL;
                    long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                    return timescale == 0 ? C.TIME_UNSET : duration * 1000 / timescale;
                } else if (size < 8) {
                    break;
                } else {
                    at += size;
                }
            }
        } catch (IOException e) {
            // unreadable: the duration stays unknown
        }
        return C.TIME_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        if (playingSinceMs >= 0 && isPlaying()) {
            return positionMs + (SystemClock.elapsedRealtime() - playingSinceMs);
        }
        return positionMs;
    }

    @Override
    public long getBufferedPosition() {
        return getCurrentPosition();
    }

    private void syncPosition() {
        positionMs = getCurrentPosition();
        playingSinceMs = -1;
    }

    private void setState(int state) {
        if (playbackState == state) return;
        playbackState = state;
        notifyState();
    }

    private void notifyState() {
        final boolean play = playWhenReady;
        final int state = playbackState;
        for (EventListener listener : listeners) listener.onPlayerStateChanged(play, state);
    }
}

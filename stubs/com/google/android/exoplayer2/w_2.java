// Stands in for ExoPlayer 2's SimpleExoPlayer under its minified name w_2 (d = its ExoPlayerImpl,
// h0() = verifyApplicationThread), the renderer, which is not rebuilt here: a plain player that
// keeps its state (media items, window, position, play/pause, repeat, shuffle mode, volume) and
// reports it to its listeners as it changes; with shuffle mode on, next and previous follow the
// shuffle order of its source (the playlist's ConcatenatingMediaSource, e_2). It decodes nothing; a local file that is
// missing fails at prepare, every other item becomes ready, with the duration that a local MP4 file's movie header
// (moov/mvhd) or an MP3 file's first frame header gives, else an unknown one. At a known duration the item ends:
// the next window follows (repeat mode, shuffle order), after the last the player is ENDED at the duration.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.e_2;
import com.google.android.exoplayer2.source.t_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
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
    /** Ends the item at its duration while it plays, on the thread that made the player. */
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final Runnable end = this::end;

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
        handler.removeCallbacks(end);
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
            durationMs = fileDuration(new File(path));
        }
        setState(STATE_READY);
        if (playWhenReady) playingSinceMs = SystemClock.elapsedRealtime();
        scheduleEnd();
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
        scheduleEnd();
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
        if (windowChanged && playbackState != STATE_IDLE) {
            prepare();
        } else if (playbackState == STATE_ENDED) {
            // as ExoPlayer: a seek after the end makes the item ready again
            setState(STATE_READY);
            if (playWhenReady) playingSinceMs = SystemClock.elapsedRealtime();
        }
        scheduleEnd();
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
        handler.removeCallbacks(end);
    }

    @Override
    public void release() {
        stop(false);
        released = true;
        listeners.clear();
    }

    /** Posts the end of the item at its remaining time while it plays with a known duration. */
    private void scheduleEnd() {
        handler.removeCallbacks(end);
        if (!released && isPlaying() && durationMs != C.TIME_UNSET) {
            handler.postDelayed(end, Math.max(0, durationMs - getCurrentPosition()));
        }
    }

    /** At the duration: the next window follows as next() goes there, else the player ends at the duration. */
    private void end() {
        if (!isPlaying() || durationMs == C.TIME_UNSET) return;
        if (getCurrentPosition() < durationMs) {
            scheduleEnd();
            return;
        }
        int next = getNextWindowIndex();
        if (next != C.INDEX_UNSET) {
            seekTo(next, 0);
            return;
        }
        positionMs = durationMs;
        playingSinceMs = -1;
        setState(STATE_ENDED);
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

    /** The duration (ms) of a local media file: an MP4 file's movie header, else an MP3 file's frames; else unknown. */
    public static long fileDuration(File file) {
        long duration = mp4Duration(file);
        return duration == C.TIME_UNSET ? mp3Duration(file) : duration;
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

    /** MPEG audio bit rates (kbps) by index: MPEG-1 layers I, II, III; MPEG-2/2.5 layer I; MPEG-2/2.5 layers II and III. */
    private static final int[][] BIT_RATES = {
            {0, 32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448},
            {0, 32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384},
            {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320},
            {0, 32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256},
            {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}};
    /** MPEG-1 sample rates by index (MPEG-2 halves them, MPEG-2.5 quarters them). */
    private static final int[] SAMPLE_RATES = {44100, 48000, 32000};

    /**
     * The duration (ms) of an MP3 file from its first frame header after any ID3v2 tag: its frame count (Xing/Info
     * or VBRI tag) times the samples per frame, else (constant bit rate) its audio bytes at the bit rate; unknown
     * when no frame header is found.
     */
    private static long mp3Duration(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] b = new byte[(int) Math.min(in.length(), 10)];
            in.readFully(b);
            long start = 0;
            if (b.length == 10 && b[0] == 'I' && b[1] == 'D' && b[2] == '3') {
                // ID3v2: its syncsafe size, the 10-byte header and a footer when flagged
                start = 10 + ((b[6] & 0x7f) << 21 | (b[7] & 0x7f) << 14 | (b[8] & 0x7f) << 7 | (b[9] & 0x7f))
                        + ((b[5] & 0x10) != 0 ? 10 : 0);
            }
            if (start >= in.length()) return C.TIME_UNSET;
            b = new byte[(int) Math.min(in.length() - start, 128 * 1024)];
            in.seek(start);
            in.readFully(b);
            for (int at = 0; at + 4 <= b.length; at++) {
                int header = readInt(b, at);
                int version = header >>> 19 & 3; // 0: MPEG-2.5, 1: reserved, 2: MPEG-2, 3: MPEG-1
                int layer = header >>> 17 & 3; // 1: III, 2: II, 3: I
                int bitRateIndex = header >>> 12 & 15;
                int sampleRateIndex = header >>> 10 & 3;
                if ((header & 0xffe00000) != 0xffe00000 || version == 1 || layer == 0 || bitRateIndex == 0
                        || bitRateIndex == 15 || sampleRateIndex == 3) continue;
                boolean mpeg1 = version == 3;
                boolean mono = (header >>> 6 & 3) == 3;
                int sampleRate = SAMPLE_RATES[sampleRateIndex] >> (mpeg1 ? 0 : version == 2 ? 1 : 2);
                int samplesPerFrame = layer == 3 ? 384 : layer == 1 && !mpeg1 ? 576 : 1152;
                int bitRate = BIT_RATES[mpeg1 ? 3 - layer : layer == 3 ? 3 : 4][bitRateIndex] * 1000;
                // Xing/Info after the side information (flag 1: the frame count follows), VBRI 32 bytes on
                int xing = at + 4 + (mpeg1 ? (mono ? 17 : 32) : (mono ? 9 : 17));
                long frames = -1;
                if ((tagAt(b, xing, "Xing") || tagAt(b, xing, "Info")) && xing + 12 <= b.length && (readInt(b, xing + 4) & 1) != 0) {
                    frames = readInt(b, xing + 8) & 0xffffffffL;
                } else if (tagAt(b, at + 36, "VBRI") && at + 54 <= b.length) {
                    frames = readInt(b, at + 50) & 0xffffffffL;
                }
                return frames >= 0 ? frames * samplesPerFrame * 1000 / sampleRate
                        : (in.length() - start - at) * 8 * 1000 / bitRate;
            }
        } catch (IOException e) {
            // unreadable: the duration stays unknown
        }
        return C.TIME_UNSET;
    }

    private static int readInt(byte[] b, int at) {
        return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
    }

    private static boolean tagAt(byte[] b, int at, String tag) {
        return at + 4 <= b.length && new String(b, at, 4, StandardCharsets.US_ASCII).equals(tag);
    }

    /** The position, never past a known duration. */
    @Override
    public long getCurrentPosition() {
        long position = positionMs;
        if (playingSinceMs >= 0 && isPlaying()) position += SystemClock.elapsedRealtime() - playingSinceMs;
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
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

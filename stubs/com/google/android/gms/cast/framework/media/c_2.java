// Stands in for the Cast SDK's RemoteMediaClient under its minified name c_2 (no registry serves the Cast
// framework). The stand-in cast device's media player lives here: load, queue, play, pause, seek, volume,
// mute, next/previous and stop change its MediaStatus, and each request is answered, as a receiver does,
// with a status report posted to the main thread that reaches the registered callbacks (b_2); while the
// device plays, each progress listener hears the position and duration at its own interval. Nothing is
// sent anywhere and nothing is decoded: the position advances with the clock while playing. When the item
// that plays reaches its known duration, the device moves on as a receiver does: the next queue item (as the
// queue's repeat mode gives it) plays from its start, and after the last the device is IDLE (FINISHED) at the
// duration. The device loads each item that it is given or moves to: it is BUFFERING, then plays (or stays
// paused, as play/pause asked meanwhile) from there. An item that comes without a duration and addresses a
// local file gets the one that the file gives (as a receiver learns it from the media it loads); any other
// item whose duration is unknown plays on until it is moved or stopped.
// Minified members that the tree calls: a = lock, c = media channel, d() = getMediaInfo,
// e() = getMediaStatus, i() = hasMediaSession, j() = isBuffering.
package com.google.android.gms.cast.framework.media;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.w_2;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.internal.j_2;
import com.google.android.gms.common.api.Status;

import cast.PendingCall;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class c_2 {
    /** RemoteMediaClient.Callback: a = onMetadataUpdated, b = onQueueStatusUpdated, c = onSendingRemoteMediaRequest,
     *  d = onPreloadStatusUpdated, e = onStatusUpdated, f = onAdBreakStatusUpdated. */
    public interface b_2 {
        void a();

        void b();

        void c();

        void d();

        void e();

        void f();
    }

    /** RemoteMediaClient.ProgressListener */
    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    public final Object a = new Object();
    public final j_2 c = new j_2();
    private final List<b_2> callbacks = new CopyOnWriteArrayList<>();
    private final Map<ProgressListener, Ticker> progressListeners = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable itemEnd = this::endItem;
    private final Runnable itemLoaded = this::loaded;
    /** The state that the item being loaded takes once loaded (playing, or paused when the device was). */
    private int stateAfterLoading = MediaStatus.PLAYER_STATE_PLAYING;
    private long mediaSessionId;
    private int nextItemId = 1;

    public void registerCallback(b_2 callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(b_2 callback) {
        callbacks.remove(callback);
    }

    public void addProgressListener(ProgressListener listener, long updateIntervalMs) {
        if (listener != null && !progressListeners.containsKey(listener)) {
            Ticker ticker = new Ticker(listener, updateIntervalMs);
            progressListeners.put(listener, ticker);
            ticker.schedule();
        }
    }

    public void removeProgressListener(ProgressListener listener) {
        Ticker ticker = listener == null ? null : progressListeners.remove(listener);
        if (ticker != null) {
            handler.removeCallbacks(ticker);
        }
    }

    /** Tells its listener the stream's progress every interval while the device plays. */
    private final class Ticker implements Runnable {
        private final ProgressListener listener;
        private final long intervalMs;

        Ticker(ProgressListener listener, long intervalMs) {
            this.listener = listener;
            this.intervalMs = intervalMs;
        }

        void schedule() {
            handler.removeCallbacks(this);
            if (intervalMs > 0L && isPlaying()) {
                handler.postDelayed(this, intervalMs);
            }
        }

        @Override
        public void run() {
            if (progressListeners.get(listener) == this && isPlaying()) {
                listener.onProgressUpdated(getApproximateStreamPosition(), getStreamDuration());
                schedule();
            }
        }
    }

    /** getMediaInfo */
    public MediaInfo d() {
        synchronized (a) {
            return c.b == null ? null : c.b.mediaInfo;
        }
    }

    /** getMediaStatus */
    public MediaStatus e() {
        synchronized (a) {
            return c.b;
        }
    }

    /** hasMediaSession */
    public boolean i() {
        int state = playerState();
        return c.b != null && c.b.mediaInfo != null && (state == MediaStatus.PLAYER_STATE_PLAYING
                || state == MediaStatus.PLAYER_STATE_PAUSED || state == MediaStatus.PLAYER_STATE_BUFFERING
                || state == MediaStatus.PLAYER_STATE_LOADING);
    }

    /** isBuffering */
    public boolean j() {
        int state = playerState();
        return state == MediaStatus.PLAYER_STATE_BUFFERING || state == MediaStatus.PLAYER_STATE_LOADING;
    }

    public int playerState() {
        synchronized (a) {
            return c.b == null ? MediaStatus.PLAYER_STATE_UNKNOWN : c.b.l;
        }
    }

    public boolean isPlaying() {
        return playerState() == MediaStatus.PLAYER_STATE_PLAYING;
    }

    public boolean isPaused() {
        return playerState() == MediaStatus.PLAYER_STATE_PAUSED;
    }

    public boolean isLiveStream() {
        MediaInfo info = d();
        return info != null && info.i == 2;
    }

    public long getStreamDuration() {
        MediaInfo info = d();
        return info == null ? 0L : info.l;
    }

    public long getApproximateStreamPosition() {
        synchronized (a) {
            MediaStatus status = c.b;
            if (status == null || status.mediaInfo == null) {
                return 0L;
            }
            double rate = status.l == MediaStatus.PLAYER_STATE_PLAYING ? status.k : 0.0;
            return c.i(rate, status.streamPosition, status.mediaInfo.l);
        }
    }

    public PendingCall load(MediaInfo mediaInfo, boolean autoplay, long playPositionMs) {
        return queueLoad(new MediaQueueItem[]{new MediaQueueItem(mediaInfo, 0, autoplay, playPositionMs / 1000.0,
                Double.POSITIVE_INFINITY, 0.0, null, null)}, 0, 0, playPositionMs, null);
    }

    public PendingCall queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, long playPositionMs, Object customData) {
        if (items == null || items.length == 0 || startIndex < 0 || startIndex >= items.length) {
            throw new IllegalArgumentException("Invalid queue items or start index.");
        }
        List<MediaQueueItem> queue = new ArrayList<>();
        for (MediaQueueItem item : items) {
            queue.add(received(item));
        }
        boolean autoplay = items[startIndex].autoplay;
        return request(status -> {
            status.mediaSessionId = ++mediaSessionId;
            status.queueItems.clear();
            status.queueItems.addAll(queue);
            status.repeatMode = repeatMode;
            status.idleReason = MediaStatus.IDLE_REASON_NONE;
            status.l = autoplay ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED;
            moveTo(status, startIndex, playPositionMs);
            return true;
        });
    }

    /**
     * The item as the device holds it: with its id (a new one when it has none) and, when the sender gave no
     * duration and it addresses a local file, the duration that the file gives (read as the phone's player reads it).
     */
    private MediaQueueItem received(MediaQueueItem item) {
        MediaInfo media = item.media;
        if (media != null && media.l <= 0L && media.contentId != null) {
            Uri uri = Uri.parse(media.contentId);
            String path = uri.getScheme() == null || "file".equals(uri.getScheme()) ? uri.getPath() : null;
            long duration = path == null ? C.TIME_UNSET : w_2.fileDuration(new File(path));
            if (duration != C.TIME_UNSET) {
                media = new MediaInfo(media.contentId, media.i, media.contentType, media.k, duration, media.mediaTracks,
                        media.textTrackStyle, media.customData, media.adBreaks, media.adBreakClips, media.entity,
                        media.vmapAdsRequest, media.startAbsoluteTime, media.contentUrl, media.hlsSegmentFormat);
            }
        }
        return new MediaQueueItem(media, item.itemId != 0 ? item.itemId : nextItemId++, item.autoplay, item.startTime,
                item.playbackDuration, item.preloadTime, item.activeTrackIds, item.customData);
    }

    /** Inserts the items before the item insertBeforeItemId (0: at the end of the queue). */
    public PendingCall queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, Object customData) {
        List<MediaQueueItem> inserted = new ArrayList<>();
        for (MediaQueueItem item : items) {
            inserted.add(received(item));
        }
        return request(status -> {
            int index = insertBeforeItemId == 0 ? -1 : status.getIndexById(insertBeforeItemId);
            status.queueItems.addAll(index < 0 ? status.queueItems.size() : index, inserted);
            return true;
        });
    }

    public void play() {
        playOrPause(MediaStatus.PLAYER_STATE_PLAYING);
    }

    public void pause() {
        playOrPause(MediaStatus.PLAYER_STATE_PAUSED);
    }

    /** Plays or pauses the item that the device holds; one still loading plays or stays paused once loaded. */
    private void playOrPause(int state) {
        request(status -> {
            if (status.mediaInfo == null) {
                return false;
            }
            if (status.l == MediaStatus.PLAYER_STATE_BUFFERING) {
                stateAfterLoading = state;
            } else {
                status.l = state;
            }
            return false;
        });
    }

    public void togglePlayback() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    public void seek(long positionMs) {
        request(status -> {
            if (status.mediaInfo == null) {
                return false;
            }
            long duration = status.mediaInfo.l;
            status.streamPosition = Math.max(0L, duration > 0L ? Math.min(positionMs, duration) : positionMs);
            return false;
        });
    }

    public void setStreamVolume(double volume) {
        if (Double.isInfinite(volume) || Double.isNaN(volume)) {
            throw new IllegalArgumentException("Volume cannot be " + volume);
        }
        request(status -> {
            status.volume = Math.max(0.0, Math.min(1.0, volume));
            return false;
        });
    }

    public void setStreamMute(boolean muted) {
        request(status -> {
            status.muted = muted;
            return false;
        });
    }

    public void queueNext() {
        queueJump(1);
    }

    public void queuePrev() {
        queueJump(-1);
    }

    public void queueJumpToItem(int itemId, long playPositionMs) {
        request(status -> {
            int index = status.getIndexById(itemId);
            if (index < 0) {
                return false;
            }
            moveTo(status, index, playPositionMs);
            return true;
        });
    }

    private void queueJump(int step) {
        request(status -> {
            int index = status.getIndexById(status.currentItemId);
            int target = index + step;
            if (index < 0 || target < 0 || target >= status.queueItems.size()) {
                return false;
            }
            moveTo(status, target, 0L);
            return true;
        });
    }

    private void moveTo(MediaStatus status, int index, long positionMs) {
        MediaQueueItem item = status.queueItems.get(index);
        status.currentItemId = item.itemId;
        status.mediaInfo = item.media;
        status.streamPosition = Math.max(0L, positionMs);
        if (status.l != MediaStatus.PLAYER_STATE_BUFFERING) {
            stateAfterLoading = status.l == MediaStatus.PLAYER_STATE_PAUSED ? MediaStatus.PLAYER_STATE_PAUSED
                    : MediaStatus.PLAYER_STATE_PLAYING;
        }
        status.l = MediaStatus.PLAYER_STATE_BUFFERING;
    }

    /** The item moved to is loaded: it plays, or stays paused (as play/pause asked meanwhile), unless a stop came. */
    private void loaded() {
        apply(status -> {
            if (status.l == MediaStatus.PLAYER_STATE_BUFFERING) {
                status.l = stateAfterLoading;
            }
            return false;
        });
    }

    public void stop() {
        request(status -> {
            status.l = MediaStatus.PLAYER_STATE_IDLE;
            status.idleReason = MediaStatus.IDLE_REASON_CANCELED;
            status.mediaInfo = null;
            status.queueItems.clear();
            status.currentItemId = 0;
            return true;
        });
    }

    /** No ad plays on the stand-in device, so there is no ad to skip; the device answers with its status. */
    public void skipAd() {
        request(status -> false);
    }

    public void requestStatus() {
        request(status -> false);
    }

    private interface Change {
        /** Applies the request to the status; true when the media (metadata/queue) changed. */
        boolean apply(MediaStatus status);
    }

    private PendingCall request(Change change) {
        for (b_2 callback : callbacks) {
            callback.c();
        }
        return apply(change);
    }

    /** Applies a change to the device's status, then reports the status and times the end of the item that plays. */
    private PendingCall apply(Change change) {
        boolean mediaChanged;
        synchronized (a) {
            MediaStatus status = c.b;
            if (status == null) {
                status = new MediaStatus();
            } else {
                // Fold the time played so far into the position before the state changes.
                status.streamPosition = getApproximateStreamPosition();
            }
            mediaChanged = change.apply(status);
            c.b = status;
            c.a = SystemClock.elapsedRealtime();
            handler.removeCallbacks(itemEnd);
            handler.removeCallbacks(itemLoaded);
            long duration = status.mediaInfo == null ? 0L : status.mediaInfo.l;
            if (status.l == MediaStatus.PLAYER_STATE_PLAYING && duration > 0L && status.k > 0.0) {
                handler.postDelayed(itemEnd, (long) Math.ceil(Math.max(0L, duration - status.streamPosition) / status.k));
            }
        }
        boolean metadataChanged = mediaChanged;
        PendingCall answer = new PendingCall();
        handler.post(() -> {
            report(metadataChanged);
            answer.setResult(new Status(0));
        });
        // A device that buffers reports it first; the item's load ends after that report.
        if (playerState() == MediaStatus.PLAYER_STATE_BUFFERING) {
            handler.post(itemLoaded);
        }
        return answer;
    }

    /** The item that plays has reached its duration: the queue's next item plays, or the device has finished. */
    private void endItem() {
        apply(status -> {
            int index = status.getIndexById(status.currentItemId);
            int count = status.queueItems.size();
            int next;
            if (status.repeatMode == MediaStatus.REPEAT_MODE_REPEAT_SINGLE) {
                next = index;
            } else if (status.repeatMode == MediaStatus.REPEAT_MODE_REPEAT_ALL
                    || status.repeatMode == MediaStatus.REPEAT_MODE_REPEAT_ALL_AND_SHUFFLE) {
                next = index < 0 ? -1 : (index + 1) % count;
            } else {
                next = index < 0 || index + 1 >= count ? -1 : index + 1;
            }
            if (next >= 0) {
                moveTo(status, next, 0L);
                return true;
            }
            status.streamPosition = status.mediaInfo.l;
            status.l = MediaStatus.PLAYER_STATE_IDLE;
            status.idleReason = MediaStatus.IDLE_REASON_FINISHED;
            return false;
        });
    }

    private void report(boolean mediaChanged) {
        for (b_2 callback : callbacks) {
            callback.e();
            if (mediaChanged) {
                callback.a();
                callback.b();
            }
        }
        if (!i()) {
            // no media session (stopped or finished): the progress listeners hear nothing
            return;
        }
        long position = getApproximateStreamPosition();
        long duration = getStreamDuration();
        for (Ticker ticker : progressListeners.values()) {
            ticker.listener.onProgressUpdated(position, duration);
            ticker.schedule();
        }
    }

    /** The ids of the queue's items, in order. */
    public int[] queueItemIds() {
        synchronized (a) {
            if (c.b == null) {
                return new int[0];
            }
            int[] ids = new int[c.b.queueItems.size()];
            for (int index = 0; index < ids.length; index++) {
                ids[index] = c.b.queueItems.get(index).itemId;
            }
            return Arrays.copyOf(ids, ids.length);
        }
    }
}

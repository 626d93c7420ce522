// Stands in for ExoPlayer 2's cast extension player (CastPlayer) under its minified name ext.cast.a_2: a
// Player that plays on the cast session's remote media client instead of on this device. It follows the
// session manager (setSessionAvailabilityListener gets the tree's app.cast2.CastSessionListener), loads
// queue items on the remote media, turns play/pause and seeks into remote requests, and from each status
// report builds the timeline (the tree's app.cast2.CastTimeline / CastPositionTracker) and tells its
// listeners through the tree's PlayerEventNotifier and StateChangeNotifier. Once the session's client is
// gone it answers the last known window, position and play/pause, as the real one does (taken as the
// session ends, while the device still answers); with no session it stands idle and paused, told as any change.
// As CastPlayer it is a Player too: a Player.EventListener hears onPlayerStateChanged when play/pause or the state
// changes and onPositionDiscontinuity when the device moves to another item; the repeat mode goes with the queue
// that it loads, and shuffling is left to the device's order. m = the current track groups,
// n = the current track selections (app.cast2.SingleTrackFormats).
package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.y_2;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.d_2;

import app.cast.SessionManagerListener;
import app.cast2.CastPositionTracker;
import app.cast2.CastSessionListener;
import app.cast2.CastTimeline;
import app.cast2.PlayerEventNotifier;
import app.cast2.SingleTrackFormats;
import app.cast2.StateChangeNotifier;

import cast.PendingCall;
import lb.o_2;

public final class a_2 extends com.google.android.exoplayer2.d_2 implements Player {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    public TrackGroupArray m = TrackGroupArray.EMPTY;
    public TrackSelectionArray n = new TrackSelectionArray();

    private final com.google.android.gms.cast.framework.d_2 sessionManager;
    private final o_2<r_2.c_2> listeners = new o_2<>();
    private final CastPositionTracker positionTracker = new CastPositionTracker();
    private final SessionListener sessionListener = new SessionListener();
    private final StatusListener statusListener = new StatusListener();
    private CastTimeline timeline = CastTimeline.EMPTY;
    private CastSessionListener sessionAvailabilityListener;
    private com.google.android.gms.cast.framework.media.c_2 remoteMediaClient;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private String loadedContentId;
    private int lastWindowIndex;
    private long lastPositionMs;
    /** The device's item that the listeners were last told of (0: none). */
    private int currentItemId;

    public a_2(CastContext castContext) {
        sessionManager = castContext.getSessionManager();
        sessionManager.a(sessionListener, com.google.android.gms.cast.framework.c_2.class);
        com.google.android.gms.cast.framework.c_2 session = sessionManager.c();
        setRemoteMediaClient(session != null && session.c() ? session.k() : null);
    }

    @Override
    public void addListener(r_2.c_2 listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(r_2.c_2 listener) {
        listeners.remove(listener);
    }

    /** A Player.EventListener hears the cast player through its own listener set (see PlayerListener). */
    @Override
    public void addListener(Player.EventListener listener) {
        listeners.add(new PlayerListener(listener));
    }

    @Override
    public void removeListener(Player.EventListener listener) {
        listeners.remove(new PlayerListener(listener));
    }

    public void setSessionAvailabilityListener(CastSessionListener listener) {
        sessionAvailabilityListener = listener;
    }

    public boolean isCastSessionAvailable() {
        return remoteMediaClient != null;
    }

    /** Loads the items on the remote media, from startIndex at positionMs (null without a session). */
    public PendingCall loadItems(MediaQueueItem[] items, int startIndex, long positionMs, int repeatMode) {
        if (remoteMediaClient == null || items.length == 0) {
            return null;
        }
        return remoteMediaClient.queueLoad(items, startIndex, repeatMode, positionMs < 0 ? 0L : positionMs, null);
    }

    public PendingCall loadItem(MediaQueueItem item, long positionMs) {
        return loadItems(new MediaQueueItem[]{item}, 0, positionMs, 0);
    }

    /** addItems: inserts the items before the item periodId (0: appends them to the queue). */
    public PendingCall appendQueueItems(MediaQueueItem[] items, int periodId) {
        if (remoteMediaClient == null) {
            return null;
        }
        return remoteMediaClient.queueInsertItems(items, periodId, null);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (remoteMediaClient == null) {
            return;
        }
        if (playWhenReady) {
            remoteMediaClient.play();
        } else {
            remoteMediaClient.pause();
        }
        updatePlayWhenReady(playWhenReady, 1);
        listeners.flushEvents();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    /**
     * Unlike CastPlayer, which also tells its listeners of a seek discontinuity and reports the
     * target window and position until the device confirms the seek, this stub only sends the
     * remote request and tells nobody; an index outside the timeline is dropped with no request.
     */
    public void seekTo(int windowIndex, long positionMs) {
        if (remoteMediaClient == null || windowIndex < 0 || windowIndex >= timeline.p()) {
            return;
        }
        MediaStatus status = remoteMediaClient.e();
        int itemId = (Integer) timeline.m(windowIndex);
        if (status != null && status.currentItemId == itemId) {
            remoteMediaClient.seek(positionMs);
        } else {
            remoteMediaClient.queueJumpToItem(itemId, positionMs);
        }
    }

    public void seekTo(long positionMs) {
        seekTo(getCurrentWindowIndex(), positionMs);
    }

    public void stop() {
        if (remoteMediaClient != null) {
            remoteMediaClient.stop();
        }
    }

    /**
     * Unlike CastPlayer, whose release removes its session listener and ends the current cast
     * session, this stub leaves the session running: it only stops listening, drops the remote
     * client (telling listeners of the idle, paused state) and releases its listener set.
     */
    public void release() {
        sessionManager.e(sessionListener, com.google.android.gms.cast.framework.c_2.class);
        setRemoteMediaClient(null);
        listeners.release();
    }

    public int getCurrentWindowIndex() {
        if (remoteMediaClient == null) {
            return lastWindowIndex;
        }
        MediaStatus status = remoteMediaClient.e();
        int index = status == null ? -1 : timeline.b(status.currentItemId);
        return Math.max(index, 0);
    }

    public long getCurrentPosition() {
        return remoteMediaClient == null ? lastPositionMs : remoteMediaClient.getApproximateStreamPosition();
    }

    public long getDuration() {
        return remoteMediaClient == null ? n9.b_2.TIME_UNSET : remoteMediaClient.getStreamDuration();
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    /** As CastPlayer: the device loads and buffers by itself. */
    @Override
    public boolean isLoading() {
        return false;
    }

    /** The repeat mode goes to the device with its queue (loadItems). */
    @Override
    public void setRepeatMode(int repeatMode) {
        // Unlike CastPlayer, which stores the mode, tells its listeners and sends it to the device
        // with queueSetRepeatMode, this stub throws for every call, so the mode can be set only
        // through loadItems.
        throw new UnsupportedOperationException("The cast player takes its repeat mode with the queue it loads");
    }

    @Override
    public int getRepeatMode() {
        MediaStatus status = remoteMediaClient == null ? null : remoteMediaClient.e();
        int mode = status == null ? MediaStatus.REPEAT_MODE_REPEAT_OFF : status.repeatMode;
        return mode == MediaStatus.REPEAT_MODE_REPEAT_SINGLE ? REPEAT_MODE_ONE
                : mode == MediaStatus.REPEAT_MODE_REPEAT_OFF ? REPEAT_MODE_OFF : REPEAT_MODE_ALL;
    }

    /** As CastPlayer: the device plays its queue in its order. */
    @Override
    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
    }

    @Override
    public void stop(boolean reset) {
        stop();
    }

    /**
     * Unlike BasePlayer, which asks the timeline with the repeat and shuffle modes, this stub only
     * adds one and ignores the repeat mode: with three windows, at index 2 and the device
     * repeating all, CastPlayer gives 0 but this gives C.INDEX_UNSET, so next() does nothing.
     */
    @Override
    public int getNextWindowIndex() {
        int next = getCurrentWindowIndex() + 1;
        return next < timeline.p() ? next : C.INDEX_UNSET;
    }

    /**
     * Likewise, at index 0 with repeat all this gives C.INDEX_UNSET where BasePlayer would wrap to
     * the last window, so previous() does nothing.
     */
    @Override
    public int getPreviousWindowIndex() {
        int previous = getCurrentWindowIndex() - 1;
        return previous >= 0 && previous < timeline.p() ? previous : C.INDEX_UNSET;
    }

    @Override
    public int getWindowCount() {
        return timeline.p();
    }

    /** As CastPlayer: what is buffered on the device is not known here, so the position stands for it. */
    @Override
    public long getBufferedPosition() {
        return getCurrentPosition();
    }

    @Override
    public y_2 m() {
        return timeline;
    }

    private void setRemoteMediaClient(com.google.android.gms.cast.framework.media.c_2 client) {
        if (remoteMediaClient == client) {
            return;
        }
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(statusListener);
        }
        remoteMediaClient = client;
        if (client == null) {
            updateTimeline();
            if (sessionAvailabilityListener != null) {
                sessionAvailabilityListener.onCastStop();
            }
            // The phone has taken the last play/pause; without a session there is no media.
            updatePlayWhenReady(false, 4);
            updatePlaybackState(STATE_IDLE);
            currentItemId = 0;
            listeners.flushEvents();
            return;
        }
        if (sessionAvailabilityListener != null) {
            sessionAvailabilityListener.onCastStart();
        }
        client.registerCallback(statusListener);
        updateInternalState();
    }

    private void updateInternalState() {
        if (remoteMediaClient == null) {
            return;
        }
        MediaStatus status = remoteMediaClient.e();
        int state = status == null ? MediaStatus.PLAYER_STATE_IDLE : status.l;
        updatePlayWhenReady(state == MediaStatus.PLAYER_STATE_PLAYING || state == MediaStatus.PLAYER_STATE_BUFFERING
                || state == MediaStatus.PLAYER_STATE_LOADING, 4);
        int newState;
        switch (state) {
            case MediaStatus.PLAYER_STATE_PLAYING:
            case MediaStatus.PLAYER_STATE_PAUSED:
                newState = STATE_READY;
                break;
            case MediaStatus.PLAYER_STATE_BUFFERING:
            case MediaStatus.PLAYER_STATE_LOADING:
                newState = STATE_BUFFERING;
                break;
            case MediaStatus.PLAYER_STATE_IDLE:
                newState = status != null && status.idleReason == MediaStatus.IDLE_REASON_FINISHED ? STATE_ENDED : STATE_IDLE;
                break;
            default:
                newState = STATE_IDLE;
        }
        updatePlaybackState(newState);
        updateTimeline();
        if (status != null && status.currentItemId != 0 && status.currentItemId != currentItemId) {
            currentItemId = status.currentItemId;
            listeners.queueEvent(listener -> ((r_2.c_2) listener).onPositionDiscontinuity(0));
        }
        updateTracks();
        listeners.flushEvents();
    }

    private void updatePlayWhenReady(boolean playWhenReady, int reason) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            listeners.queueEvent(new StateChangeNotifier(playWhenReady, reason, 0));
        }
    }

    private void updatePlaybackState(int playbackState) {
        if (this.playbackState != playbackState) {
            this.playbackState = playbackState;
            listeners.queueEvent(new StateChangeNotifier(playWhenReady, playbackState, 1));
        }
    }

    private void updateTimeline() {
        MediaStatus status = remoteMediaClient == null ? null : remoteMediaClient.e();
        CastTimeline newTimeline;
        if (status == null) {
            newTimeline = CastTimeline.EMPTY;
        } else {
            int[] uids = remoteMediaClient.queueItemIds();
            for (MediaQueueItem item : status.queueItems) {
                positionTracker.updateMediaInfo(item.itemId, item.media, n9.b_2.TIME_UNSET);
            }
            if (status.mediaInfo != null) {
                positionTracker.updateMediaInfo(status.currentItemId, status.mediaInfo, n9.b_2.TIME_UNSET);
            }
            newTimeline = new CastTimeline(uids, positionTracker.entries);
        }
        if (!newTimeline.equals(timeline)) {
            timeline = newTimeline;
            listeners.queueEvent(new PlayerEventNotifier(this, 0));
        }
    }

    private void updateTracks() {
        MediaInfo info = remoteMediaClient == null ? null : remoteMediaClient.d();
        String contentId = info == null ? null : info.contentId;
        if (contentId == null ? loadedContentId == null : contentId.equals(loadedContentId)) {
            return;
        }
        loadedContentId = contentId;
        if (info == null) {
            m = TrackGroupArray.EMPTY;
            n = new TrackSelectionArray();
        } else {
            // Unlike CastPlayer, which builds one track group from each media track of the
            // MediaInfo, this stub makes a single group whose only format carries the content id
            // and content type.
            TrackGroup group = new TrackGroup(new Format(contentId, info.contentType));
            m = new TrackGroupArray(group);
            n = new TrackSelectionArray(new SingleTrackFormats(group));
        }
        listeners.queueEvent(new PlayerEventNotifier(this, 1));
    }

    /** Tells a Player.EventListener onPlayerStateChanged once for each change of play/pause or of the playback state, and each change of item. */
    private final class PlayerListener implements r_2.c_2 {
        private final Player.EventListener listener;
        private boolean toldPlayWhenReady = playWhenReady;
        private int toldState = playbackState;

        PlayerListener(Player.EventListener listener) {
            this.listener = listener;
        }

        @Override
        public void l(boolean playWhenReady, int reason) {
            tell();
        }

        @Override
        public void o0(boolean playWhenReady, int playbackState) {
            tell();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            listener.onPositionDiscontinuity(reason);
        }

        private void tell() {
            if (toldPlayWhenReady != playWhenReady || toldState != playbackState) {
                toldPlayWhenReady = playWhenReady;
                toldState = playbackState;
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PlayerListener && ((PlayerListener) other).listener == listener;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener);
        }
    }

    private final class SessionListener implements SessionManagerListener<com.google.android.gms.cast.framework.c_2> {
        @Override
        public void onSessionStarting(com.google.android.gms.cast.framework.c_2 session) {
        }

        @Override
        public void onSessionStarted(com.google.android.gms.cast.framework.c_2 session, String sessionId) {
            setRemoteMediaClient(session.k());
        }

        @Override
        public void onSessionStartFailed(com.google.android.gms.cast.framework.c_2 session, int error) {
        }

        @Override
        public void onSessionEnding(com.google.android.gms.cast.framework.c_2 session) {
            if (remoteMediaClient != null) {
                lastWindowIndex = getCurrentWindowIndex();
                lastPositionMs = getCurrentPosition();
            }
        }

        @Override
        public void onSessionEnded(com.google.android.gms.cast.framework.c_2 session, int error) {
            setRemoteMediaClient(null);
        }

        @Override
        public void onSessionResuming(com.google.android.gms.cast.framework.c_2 session, String sessionId) {
        }

        @Override
        public void onSessionResumed(com.google.android.gms.cast.framework.c_2 session, boolean wasSuspended) {
            setRemoteMediaClient(session.k());
        }

        @Override
        public void onSessionResumeFailed(com.google.android.gms.cast.framework.c_2 session, int error) {
        }

        @Override
        public void onSessionSuspended(com.google.android.gms.cast.framework.c_2 session, int reason) {
        }
    }

    private final class StatusListener implements com.google.android.gms.cast.framework.media.c_2.b_2 {
        @Override
        public void a() {
            updateInternalState();
        }

        @Override
        public void b() {
            updateInternalState();
        }

        @Override
        public void c() {
        }

        @Override
        public void d() {
        }

        @Override
        public void e() {
            updateInternalState();
        }

        @Override
        public void f() {
        }
    }
}

// Stands in for the Cast SDK's com.google.android.gms.cast.MediaStatus (no registry serves the Cast
// framework): the receiver's media state as the stand-in device reports it. The fields that the tree's cast
// code reads keep their minified names: k = playback rate, l = player state, y = playing an ad, z = ad break
// status, A() = the ad break clip that plays.
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.List;

public class MediaStatus {
    public static final int PLAYER_STATE_UNKNOWN = 0;
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int PLAYER_STATE_BUFFERING = 4;
    public static final int PLAYER_STATE_LOADING = 5;

    public static final int IDLE_REASON_NONE = 0;
    public static final int IDLE_REASON_FINISHED = 1;
    public static final int IDLE_REASON_CANCELED = 2;

    public static final int REPEAT_MODE_REPEAT_OFF = 0;
    public static final int REPEAT_MODE_REPEAT_ALL = 1;
    public static final int REPEAT_MODE_REPEAT_SINGLE = 2;
    public static final int REPEAT_MODE_REPEAT_ALL_AND_SHUFFLE = 3;

    public long mediaSessionId;
    public MediaInfo mediaInfo;
    /** playback rate */
    public double k = 1.0;
    /** player state */
    public int l = PLAYER_STATE_IDLE;
    public int idleReason = IDLE_REASON_NONE;
    /** stream position in ms at the time of this status */
    public long streamPosition;
    public double volume = 1.0;
    public boolean muted;
    public int currentItemId;
    public int repeatMode;
    public final List<MediaQueueItem> queueItems = new ArrayList<>();
    /** playing an ad */
    public boolean y;
    /** ad break status */
    public AdBreakStatus z;

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public int getPlayerState() {
        return l;
    }

    public long getStreamPosition() {
        return streamPosition;
    }

    public double getStreamVolume() {
        return volume;
    }

    public boolean isMute() {
        return muted;
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public List<MediaQueueItem> getQueueItems() {
        return queueItems;
    }

    public int getIndexById(int itemId) {
        for (int index = 0; index < queueItems.size(); index++) {
            if (queueItems.get(index).itemId == itemId) {
                return index;
            }
        }
        return -1;
    }

    /** getCurrentAdBreakClip */
    public AdBreakClipInfo A() {
        if (!y || z == null || mediaInfo == null || mediaInfo.adBreakClips == null) {
            return null;
        }
        for (AdBreakClipInfo clip : mediaInfo.adBreakClips) {
            if (clip.id != null && clip.id.equals(z.breakClipId)) {
                return clip;
            }
        }
        return null;
    }
}

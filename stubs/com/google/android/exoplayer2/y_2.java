// Stands in for ExoPlayer 2's Timeline under its minified name y_2: b(uid) = getIndexOfPeriod,
// g(index, period, setIds) = getPeriod, i() = getPeriodCount, m(index) = getUidOfPeriod,
// o(index, window, projection) = getWindow, p() = getWindowCount; b_2 = Period (e = set), c_2 = Window (d = set).
package com.google.android.exoplayer2;

/**
 * Unlike ExoPlayer's Timeline, this stub declares only the six abstract lookups and isEmpty,
 * without its window and period navigation helpers.
 */
public abstract class y_2 {
    /**
     * Unlike ExoPlayer's Timeline.Period, this holds no ad playback state.
     */
    public static final class b_2 {
        public Object id;
        public Object uid;
        public int windowIndex;
        public long durationUs;
        public long positionInWindowUs;

        /** set */
        public b_2 e(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            return this;
        }
    }

    public static final class c_2 {
        public Object uid;
        public m_2 mediaItem;
        public Object manifest;
        public long presentationStartTimeMs;
        public long windowStartTimeMs;
        public long elapsedRealtimeEpochOffsetMs;
        public boolean isSeekable;
        public boolean isDynamic;
        public m_2.LiveConfiguration liveConfiguration;
        public long defaultPositionUs;
        public long durationUs;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public long positionInFirstPeriodUs;

        /** set */
        public c_2 d(Object uid, m_2 mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs,
                     long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
                     m_2.LiveConfiguration liveConfiguration, long defaultPositionUs, long durationUs,
                     int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.uid = uid;
            this.mediaItem = mediaItem;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.liveConfiguration = liveConfiguration;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            return this;
        }
    }

    public abstract int b(Object uid);

    public abstract b_2 g(int periodIndex, b_2 period, boolean setIds);

    public abstract int i();

    public abstract Object m(int periodIndex);

    public abstract c_2 o(int windowIndex, c_2 window, long defaultPositionProjectionUs);

    public abstract int p();

    public boolean isEmpty() {
        return p() == 0;
    }
}

// Stands in for media2's repackaged ExoPlayer Timeline (androidx.media2 is not served) under its
// minified name (m_2): i() = getWindowCount, n() = getWindow, o() = getPeriodCount, g() = getPeriod,
// b() = getIndexOfPeriod, l() = getUidOfPeriod; c_2 = Window (a() = set), b_2 = Period (f() = set).
package androidx.media2.exoplayer.external;

public abstract class m_2 {
    public abstract int i();

    public abstract c_2 n(int windowIndex, c_2 window, long defaultPositionProjectionUs);

    public abstract int o();

    public abstract b_2 g(int periodIndex, b_2 period, boolean setIds);

    public abstract int b(Object uid);

    public abstract Object l(int periodIndex);

    /** A window of the timeline: the span of media a player can show. */
    public static final class c_2 {
        public Object tag;
        public Object manifest;
        public long presentationStartTimeMs;
        public long windowStartTimeMs;
        public boolean isSeekable;
        public boolean isDynamic;
        public long defaultPositionUs;
        public long durationUs;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public long positionInFirstPeriodUs;

        public c_2 a(Object tag, Object manifest, long presentationStartTimeMs, long windowStartTimeMs,
                     boolean isSeekable, boolean isDynamic, long defaultPositionUs, long durationUs,
                     int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.tag = tag;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            return this;
        }
    }

    /** A period of the timeline: a piece of media within a window. */
    public static final class b_2 {
        public Object id;
        public Object uid;
        public int windowIndex;
        public long durationUs;
        public long positionInWindowUs;

        public b_2 f(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            return this;
        }
    }
}

/*
 * Turns an ordered array of integer uids and a per-uid map of entries into a fixed snapshot where
 * window i and period i both belong to uid i. The constructor copies the uid array and flattens
 * each entry into parallel duration, start position and live arrays, so later changes to the
 * caller's array or map do not reach it. Lookups by index read those arrays, while lookup by uid
 * goes through indexByUid. Two instances are equal when the four arrays match.
 */
package app.cast2;

import android.net.Uri;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.google.android.exoplayer2.m_2;
import com.google.android.exoplayer2.y_2;

import java.util.Arrays;

public final class CastTimeline extends y_2 {
    public static final CastTimeline EMPTY = new CastTimeline(new int[0], new SparseArray<>());

    /**
     * Maps each uid back to its array index; with duplicate uids the later index wins because put
     * overwrites.
     */
    public final SparseIntArray indexByUid;
    public final int[] uids;
    public final long[] durationsUs;
    public final long[] positionsInFirstPeriodUs;
    public final boolean[] isLive;


    public CastTimeline(int[] uids, SparseArray<Entry> entries) {
        int length = uids.length;
        indexByUid = new SparseIntArray(length);
        this.uids = Arrays.copyOf(uids, length);
        durationsUs = new long[length];
        positionsInFirstPeriodUs = new long[length];
        isLive = new boolean[length];

        for (int i = 0; i < this.uids.length; i++) {
            int id = uids[i];
            indexByUid.put(id, i);
            // Uids absent from entries get Entry.EMPTY, which gives an unset duration, a start
            // position of 0 and not live.
            Entry entry = entries.get(id, Entry.EMPTY);
            durationsUs[i] = entry.durationUs;
            positionsInFirstPeriodUs[i] = entry.positionUs == -9223372036854775807L ? 0L : entry.positionUs;
            isLive[i] = entry.isLive;
        }
    }


    @Override
    public int b(Object periodUid) {
        if (periodUid instanceof Integer) {
            // Only Integer uids can match; any other type, or an Integer not in the array, gives
            // -1.
            return indexByUid.get((Integer) periodUid, -1);
        }
        return -1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CastTimeline)) {
            return false;
        }
        CastTimeline otherTimeline = (CastTimeline) other;
        // indexByUid is left out because it is derived from uids, so the four arrays decide
        // equality; hashCode mixes the same four.
        return !Arrays.equals(uids, otherTimeline.uids)
                || !Arrays.equals(durationsUs, otherTimeline.durationsUs)
                || !Arrays.equals(positionsInFirstPeriodUs, otherTimeline.positionsInFirstPeriodUs)
                || !Arrays.equals(isLive, otherTimeline.isLive)
                ? false : true;
    }


    @Override
    public b_2 g(int periodIndex, b_2 period, boolean setIds) {
        int uid = uids[periodIndex];
        // Fills the caller's period object in place with the uid twice, its index, its stored
        // duration and a zero offset, then returns that same object.
        period.e(uid, uid, periodIndex, durationsUs[periodIndex], 0L);
        return period;
    }


    @Override
    public int hashCode() {
        return (((((Arrays.hashCode(uids) * 31) + Arrays.hashCode(durationsUs)) * 31)
                + Arrays.hashCode(positionsInFirstPeriodUs)) * 31)
                + Arrays.hashCode(isLive);
    }


    @Override
    public int i() {
        return uids.length;
    }


    @Override
    public Object m(int periodIndex) {
        return uids[periodIndex];
    }


    @Override
    public c_2 o(int windowIndex, c_2 window, long defaultPositionProjectionUs) {
        long durationUs = durationsUs[windowIndex];
        // An unset duration makes the window dynamic; e.g. an unset durationsUs gives the boolean
        // pair false, true below, while a known duration gives true, false.
        boolean isDynamic = durationUs == -9223372036854775807L;

        m_2.c_2 builder = new m_2.c_2();
        builder.b = Uri.EMPTY;
        builder.u = uids[windowIndex];
        m_2 build = builder.a();

        // windowIndex is passed as both first and last period index, so each window holds exactly
        // its own period; only live windows get build.c, others get null.
        window.d(uids[windowIndex], build, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, !isDynamic, isDynamic, isLive[windowIndex] ? build.c : null, positionsInFirstPeriodUs[windowIndex], durationUs, windowIndex, windowIndex, 0L);
        return window;
    }

    @Override
    public int p() {
        return uids.length;
    }


    /**
     * Immutable per-uid snapshot; the no-argument form and EMPTY hold the unset value for both
     * times and false for isLive.
     */
    public static final class Entry {
        public static final Entry EMPTY = new Entry();
        public final long durationUs;
        public final long positionUs;
        public final boolean isLive;

        public Entry() {
            durationUs = -9223372036854775807L;
            positionUs = -9223372036854775807L;
            isLive = false;
        }

        public Entry(long durationUs, long positionUs, boolean isLive) {
            this.durationUs = durationUs;
            this.positionUs = positionUs;
            this.isLive = isLive;
        }
    }
}

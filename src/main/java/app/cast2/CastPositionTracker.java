/*
 * Keeps the latest duration, position and live flag for each item index, merging each new report
 * into the stored value so that fields a report leaves unknown keep their earlier value.
 */
package app.cast2;

import android.util.SparseArray;

import com.google.android.gms.cast.MediaInfo;

public final class CastPositionTracker {

    public final SparseArray<CastTimeline.Entry> entries = new SparseArray<>();

    public final void updateMediaInfo(int index, MediaInfo mediaInfo, long positionUs) {
        // A missing index falls back to Entry.EMPTY, whose times are unset and whose live flag is
        // false.
        CastTimeline.Entry entry = entries.get(index, CastTimeline.Entry.EMPTY);
        long durationMs;
        long mediaDurationUs;
        // -1 and -1000 mark a missing or unknown stream duration
        if (mediaInfo != null && (durationMs = mediaInfo.l) != -1L && durationMs != -1000L) {
            mediaDurationUs = n9.b_2.a(durationMs);
        } else {
            mediaDurationUs = -9223372036854775807L;
        }
        long durationUs = mediaDurationUs == -9223372036854775807L ? entry.durationUs : mediaDurationUs;
        boolean isLive = mediaInfo == null ? entry.isLive : mediaInfo.i == 2;
        long newPositionUs = positionUs == -9223372036854775807L ? entry.positionUs : positionUs;
        // A new Entry is stored only when a field changed, otherwise the same instance is put
        // back; e.g. stored (duration D, unset, false) with mediaInfo null and positionUs 5000000
        // keeps D and false but differs in position, so a new Entry is made.
        entries.put(index, (durationUs != entry.durationUs || newPositionUs != entry.positionUs || isLive != entry.isLive) ? new CastTimeline.Entry(durationUs, newPositionUs, isLive) : entry);
    }
}

/*
 * Exposes a track group as a one-entry format list whose only entry is the group's first format.
 */
package app.cast2;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import lb.a_2;

public class SingleTrackFormats implements hb.g_2 {
    public final TrackGroup trackGroup;

    public SingleTrackFormats(TrackGroup trackGroup) {
        this.trackGroup = trackGroup;
    }

    @Override
    public Format d(int index) {
        int isFirst = 0;
        if (index == 0) {
            isFirst = 1;
        }
        // Index 0 is the only one accepted; whether it was 0 goes to a_2.a, and the group's first
        // format is returned.
        a_2.a(isFirst != 0);
        return trackGroup.i[0];
    }

    @Override
    public int length() {
        return 1;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        }
        // Equality is by identity of the track group, not by its content, and hashCode uses the
        // identity hash so both stay consistent.
        if (o == null || o.getClass() != SingleTrackFormats.class) {
            return false;
        }
        SingleTrackFormats other = (SingleTrackFormats) o;
        if (trackGroup != other.trackGroup) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(trackGroup);
    }
}

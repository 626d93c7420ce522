/*
 * Value holder for a playlist's total time, segment URLs and per-segment times, with equality,
 * hashing and a readable string form built from all three fields.
 */
package app.downloader.hls;

import java.net.URL;
import java.util.List;

import text.Strings;

public final class PlaylistInfo {
    public final float totalTime;
    public final List<URL> segmentUrls;
    public final List<Float> segmentTimes;

    /**
     * The lists are stored as given, not copied, so later changes made by the caller show through.
     */
    public PlaylistInfo(float totalTime, List<URL> segmentUrls, List<Float> segmentTimes) {
        this.totalTime = totalTime;
        this.segmentUrls = segmentUrls;
        this.segmentTimes = segmentTimes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistInfo)) {
            return false;
        }
        PlaylistInfo that = (PlaylistInfo) other;
        // Each field is compared through t9.m_2.a, with the float passed in boxed form.
        if (!t9.m_2.a(totalTime, that.totalTime)) {
            return false;
        }
        if (!t9.m_2.a(segmentUrls, that.segmentUrls)) {
            return false;
        }
        if (!t9.m_2.a(segmentTimes, that.segmentTimes)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The float enters by its bit pattern, e.g. 1.0f gives 0x3F800000; both lists must be
        // non-null here.
        int result = Float.floatToIntBits(totalTime);
        result = result * 31 + segmentUrls.hashCode();
        return result * 31 + segmentTimes.hashCode();
    }

    public String toString() {
        return Strings.builder("PlaylistInfo(totalTime=")
                .append(totalTime)
                .append(", segmentUrls=")
                .append(segmentUrls)
                .append(", segmentTimes=")
                .append(segmentTimes)
                .append(')')
                .toString();
    }
}

// Stands in for ExoPlayer 2's TrackSelection under its minified name hb.g_2: d(index) = getFormat,
// length() = the number of selected tracks.
package hb;

import com.google.android.exoplayer2.Format;

public interface g_2 {
    Format d(int index);

    int length();
}

// Stand-in for an ExoPlayer internal of androidx.media2 (not served), under the name app/dispatch/DispatchTask uses: ExoPlayer's ProgressiveMediaPeriod: the state its preparation reads and sets; d_2 = PreparedState.
package androidx.media2.exoplayer.external.source;

import androidx.media2.exoplayer.external.metadata.icy.IcyHeaders;

import app.extractor.SeekIndex;
import app.media.Condition;

public class o_2 implements l_2 {
    public boolean S;
    public boolean D;
    public boolean C;
    public boolean F;
    public SeekIndex x;
    public r_2[] z = new r_2[0];
    public Condition s = new Condition();
    public long L;
    public long M = -1;
    public int G;
    public IcyHeaders y;
    public TrackId[] B = new TrackId[0];
    public d_2 E;
    public Object m;
    public l_2.a_2 w;

    public static final class TrackId {
        public boolean b;
    }

    public static final class d_2 {
        public d_2(SeekIndex seekIndex, TrackGroupArray tracks, boolean[] trackIsAudioVideo) {
        }
    }
}

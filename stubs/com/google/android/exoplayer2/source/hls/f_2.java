// Stand-in for ExoPlayer 2's HlsSampleStreamWrapper under its minified name hls.f_2: I = the
// sample-queues-built flag, D() = maybeFinishPrepare (prepared once the queues are built; the
// stand-in has no tracks to wait for), e0 = the mappable track types, b_2 = its Callback.
package com.google.android.exoplayer2.source.hls;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class f_2 {
    public static final Set<Integer> e0 = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(1, 2, 5)));

    public boolean I;
    public boolean prepared;

    public void D() {
        if (I && !prepared) {
            prepared = true;
        }
    }

    /** HlsSampleStreamWrapper.Callback. */
    public interface b_2 {
    }
}

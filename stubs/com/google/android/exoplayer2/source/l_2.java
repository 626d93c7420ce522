// Stands in for ExoPlayer 2's MediaSourceEventListener under its minified name source.l_2 (the tree
// calls R8-minified internals): M = onLoadError(windowIndex, mediaPeriodId, loadEventInfo,
// mediaLoadData, error, wasCanceled); t = onDownstreamFormatChanged(windowIndex, mediaPeriodId,
// mediaLoadData), told nothing here; a_2 = its EventDispatcher (a windowIndex, b mediaPeriodId).
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface l_2 {
    void M(int windowIndex, Object mediaPeriodId, media.LoadInfo loadEventInfo, media.LoadData mediaLoadData,
            IOException error, boolean wasCanceled);

    default void t(int windowIndex, Object mediaPeriodId, media.LoadData mediaLoadData) {
    }

    class a_2 {
        public int a;
        public Object b;
    }
}

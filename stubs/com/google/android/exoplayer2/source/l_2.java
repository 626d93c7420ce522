// Stands in for ExoPlayer 2's MediaSourceEventListener under its minified name l_2: M = onLoadError
// (windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled); a_2 is its
// EventDispatcher, a = windowIndex, b = mediaPeriodId.
package com.google.android.exoplayer2.source;

import java.io.IOException;

import media.LoadData;
import media.LoadInfo;

public interface l_2 {
    void M(int windowIndex, Object mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled);

    class a_2 {
        public final int a;
        public final Object b;

        public a_2(int windowIndex, Object mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }
    }
}

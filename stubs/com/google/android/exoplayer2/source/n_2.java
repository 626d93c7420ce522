// Stands in for ExoPlayer 2's ProgressiveMediaPeriod under its minified name n_2: S = released,
// x = its period callback, T = the ICY metadata request headers; z() (maybeFinishPrepare) marks it
// prepared once, as the stand-in has no tracks to wait for.
package com.google.android.exoplayer2.source;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class n_2 implements s_2 {
    public static final Map<String, String> T;

    static {
        Map<String, String> headers = new HashMap<>();
        headers.put("Icy-MetaData", "1");
        T = Collections.unmodifiableMap(headers);
    }

    public boolean S;
    public s_2.a_2 x;
    public boolean prepared;

    public void z() {
        if (S || prepared) {
            return;
        }
        prepared = true;
    }
}

// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served by any registry), under the name the app uses: a
// command for the SDK (kind 0 = start with context k, app id l and signature m; 7 = log level i;
// 8 = delegate j), run by d_2.f.
package com.chartboost.sdk;

import android.content.Context;

public final class c_2 {
    public final int kind;
    public Object i;
    public Object j;
    public Context k;
    public String l;
    public String m;

    public c_2(int kind) {
        this.kind = kind;
    }
}

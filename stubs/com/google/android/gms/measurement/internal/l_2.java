// Stands in for a Play-services measurement internal (not served) under the name the app/ads files use, minified l_2: the network check and request queue (n0 queues nothing: nothing is sent).
package com.google.android.gms.measurement.internal;

import android.content.Context;

public class l_2 {
    public Context context;

    public void e0() {
    }

    public void X() {
    }

    public Context m() {
        return context;
    }

    public l_2 g() {
        return this;
    }

    public void n0(Object request) {
    }
}

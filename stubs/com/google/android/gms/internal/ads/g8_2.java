// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a stoppable SDK component (X = stop); it holds nothing to stop.
package com.google.android.gms.internal.ads;

public class g8_2 {
    public boolean stopped;

    public void n0(Object listener) {
    }

    public void k0() {
    }

    /** Its video controller (none here). */
    public j8_2 q() {
        return null;
    }

    public void addLayoutListener(e9_2 listener) {
    }

    public void X() {
        stopped = true;
    }

    public void c(String name, app.ads.AdLoadParams params) {
    }

    public void destroy() {
    }
}

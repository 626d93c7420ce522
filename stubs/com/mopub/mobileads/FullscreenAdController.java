// Stand-in for MoPub's FullscreenAdController (com.mopub:mopub-sdk; see MoPub.java in common/ for
// why the served SDK is not used): a = the activity that shows the full-screen ad; d = the shown
// ad's data; b(activity, data) is the ad's click-through (counted); destroy() tears the shown ad
// down. No ad is ever shown by the stand-in SDK.
package com.mopub.mobileads;

import android.app.Activity;

public class FullscreenAdController {
    public final Activity a;
    public Object d;
    public boolean destroyed;
    public int clicks;

    public FullscreenAdController(Activity activity) {
        this.a = activity;
    }

    /** The ad's click-through: the stand-in has no ad destination to open, so it only counts it. */
    public void b(Activity activity, Object adData) {
        clicks++;
    }

    public void destroy() {
        destroyed = true;
    }
}

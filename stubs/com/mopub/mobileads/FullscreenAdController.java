// Stand-in for MoPub's FullscreenAdController (com.mopub:mopub-sdk; see MoPub.java in common/ for
// why the served SDK is not used): a = the activity that shows the full-screen ad; destroy() tears
// the shown ad down. No ad is ever shown by the stand-in SDK.
package com.mopub.mobileads;

import android.app.Activity;

public class FullscreenAdController {
    public final Activity a;
    public boolean destroyed;

    public FullscreenAdController(Activity activity) {
        this.a = activity;
    }

    public void destroy() {
        destroyed = true;
    }
}

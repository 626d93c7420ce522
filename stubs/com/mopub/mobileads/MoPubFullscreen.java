// Stand-in for MoPub's MoPubFullscreen adapter (see MoPubErrorCode.java for why the served SDK is
// not used): it never holds an ad; b is its load listener, onInvalidate drops it.
package com.mopub.mobileads;

public class MoPubFullscreen {
    public static final String ADAPTER_NAME = "MoPubFullscreen";

    public AdLifecycleListener.LoadListener b;

    public MoPubFullscreen(AdLifecycleListener.LoadListener loadListener) {
        this.b = loadListener;
    }

    public void onInvalidate() {
    }
}

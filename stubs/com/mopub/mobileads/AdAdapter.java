// Stands in for MoPub's AdAdapter: o = the load listener it reports a failed load to.
package com.mopub.mobileads;

public class AdAdapter {
    public AdLifecycleListener.LoadListener o;
}

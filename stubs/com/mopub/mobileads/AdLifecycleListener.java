// Stand-in for MoPub's AdLifecycleListener (see MoPubErrorCode.java for why the served SDK is not
// used): the load listener an ad adapter reports to.
package com.mopub.mobileads;

public interface AdLifecycleListener {
    interface LoadListener {
        void onAdLoadFailed(MoPubErrorCode errorCode);
    }
}

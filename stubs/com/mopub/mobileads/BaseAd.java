// Stand-in for the MoPub SDK (com.mopub:mopub-sdk; the served 5.13.1 lacks the MoPubRewardedVideos API that the app calls and needs androidx.media2, which Maven Central does not serve): no ad is ever served, nothing goes over the network; each load reports "no fill" to its listener on the main thread.
// BaseAd: an ad that loads nothing; c is its load listener, e() the shown-notification hook.
package com.mopub.mobileads;

public abstract class BaseAd {
    public LoadListener c;

    public void e() {
    }

    /** AdLifecycleListener.LoadListener as called: onAdFailed. */
    public interface LoadListener {
        void onAdFailed(MoPubErrorCode errorCode);
    }
}

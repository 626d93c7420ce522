// Stand-in for the MoPub SDK (com.mopub:mopub-sdk; the served 5.13.1 lacks the MoPubRewardedVideos API that the app calls and needs androidx.media2, which Maven Central does not serve): no ad is ever served, nothing goes over the network; each load reports "no fill" to its listener on the main thread.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL(3), NETWORK_NO_FILL(3), VIDEO_NOT_AVAILABLE(5), EXPIRED(4);

    private final int intCode;

    MoPubErrorCode(int intCode) {
        this.intCode = intCode;
    }

    public int getIntCode() {
        return intCode;
    }
}

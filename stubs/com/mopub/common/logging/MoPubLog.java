// Stand-in for the MoPub SDK (com.mopub:mopub-sdk; the served 5.13.1 lacks the MoPubRewardedVideos API that the app calls and needs androidx.media2, which Maven Central does not serve): no ad is ever served, nothing goes over the network; each load reports "no fill" to its listener on the main thread.
package com.mopub.common.logging;

public final class MoPubLog {
    private MoPubLog() {
    }

    public enum LogLevel {
        DEBUG, INFO, NONE
    }

    public enum AdapterLogEvent {
        EXPIRED
    }

    public enum AdLogEvent {
        SHOULD_REWARD
    }

    /** Ad events go to the Android log under the MoPub tag. */
    public static void log(AdLogEvent event, Object... args) {
        android.util.Log.d("MoPub", event + " " + java.util.Arrays.toString(args));
    }

    /** Adapter events go to the Android log under the MoPub tag. */
    public static void log(AdapterLogEvent event, Object... args) {
        android.util.Log.d("MoPub", event + " " + java.util.Arrays.toString(args));
    }
}

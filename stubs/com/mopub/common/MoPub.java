// Stand-in for the MoPub SDK (com.mopub:mopub-sdk; the served 5.13.1 lacks the MoPubRewardedVideos API that the app calls and needs androidx.media2, which Maven Central does not serve): no ad is ever served, nothing goes over the network; each load reports "no fill" to its listener on the main thread.
package com.mopub.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class MoPub {
    private static volatile boolean initialized;

    private MoPub() {
    }

    /** Marks the SDK started and tells the listener so on the main thread. */
    public static void initializeSdk(Activity activity, SdkConfiguration configuration, SdkInitializationListener listener) {
        initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
        }
    }

    public static boolean isSdkInitialized() {
        return initialized;
    }

    public static void onCreate(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}

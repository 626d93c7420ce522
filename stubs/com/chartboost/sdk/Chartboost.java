// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served by any registry), under the name the app uses:
// the Chartboost front (a = cache an interstitial, b = cache a rewarded video, c/d = whether one is
// cached; a_3 = the data-use consent). No ad is ever served: each cache request reports "no ad
// found" to the set delegate on the main thread; nothing goes over the network.
package com.chartboost.sdk;

import java.util.HashMap;
import java.util.Map;

import settings.ImpressionError;

public final class Chartboost {
    private Chartboost() {
    }

    public static void a(String location) {
        d_2.notifyFailure(false, location, ImpressionError.ErrorCode.NO_AD_FOUND);
    }

    public static void b(String location) {
        d_2.notifyFailure(true, location, ImpressionError.ErrorCode.NO_AD_FOUND);
    }

    public static boolean c(String location) {
        return false;
    }

    public static boolean d(String location) {
        return false;
    }

    /** CBPIDataUseConsent: j maps each code to its value. */
    public enum a_3 {
        UNKNOWN(-1), NO_BEHAVIORAL(0), YES_BEHAVIORAL(1);

        public static final Map<Integer, a_3> j = new HashMap<>();

        static {
            for (a_3 value : values()) {
                j.put(value.code, value);
            }
        }

        public final int code;

        a_3(int code) {
            this.code = code;
        }
    }
}

package app.ads;

import com.google.android.gms.internal.ads.vu;

/// Flags of the debug logging feature, both off by default.
public final class DebugFlags {

    /**
     * Flags of the debug logging feature; both are off unless set.
     */
    public static vu<Boolean> debugLogging = vu.e(
            "gads:debug_logging_feature:enable", false);

    public static vu<Boolean> interceptWebView = vu.e(
            "gads:debug_logging_feature:intercept_web_view", false);
}

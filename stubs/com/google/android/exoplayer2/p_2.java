// com.google.android.exoplayer2.p_2: ExoPlayer's ExoPlayerImpl under its minified name; c = its
// analytics collector. Plays nothing.
package com.google.android.exoplayer2;

public final class p_2 {
    public analytics.AnalyticsTracker c;
}

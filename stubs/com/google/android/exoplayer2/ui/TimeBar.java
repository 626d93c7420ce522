// Stands in for ExoPlayer 2's com.google.android.exoplayer2.ui.TimeBar: the scrub-listener part.
package com.google.android.exoplayer2.ui;

/**
 * Unlike ExoPlayer's TimeBar, this stub declares only listener registration.
 */
public interface TimeBar {
    void addListener(OnScrubListener listener);

    void removeListener(OnScrubListener listener);

    interface OnScrubListener {
        void onScrubStart(TimeBar timeBar, long position);

        void onScrubMove(TimeBar timeBar, long position);

        void onScrubStop(TimeBar timeBar, long position, boolean canceled);
    }
}

// Stands in for the Cast SDK's UI controller com.google.android.gms.internal.cast.zzci: the seek bar's tooltip, shown
// with the time under the thumb while the user drags it.
package com.google.android.gms.internal.cast;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.cast.framework.media.uicontroller.UIController;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

import mediacontrol.ProgressTracker;

public final class zzci extends UIController {
    private final RelativeLayout container;
    private final CastSeekBar seekBar;
    private final ProgressTracker tracker;

    public zzci(RelativeLayout container, CastSeekBar seekBar, ProgressTracker tracker) {
        this.container = container;
        this.seekBar = seekBar;
        this.tracker = tracker;
        container.setVisibility(View.GONE);
    }

    /** The user drags the seek bar to positionMs. */
    public void onSeekPosition(int positionMs, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        container.setVisibility(seekBar.isTracking() ? View.VISIBLE : View.GONE);
        for (int index = 0; index < container.getChildCount(); index++) {
            View child = container.getChildAt(index);
            if (child instanceof TextView) {
                ((TextView) child).setText(ProgressTracker.format(positionMs));
            }
        }
    }

    @Override
    public void onMediaStatusUpdated() {
        if (!seekBar.isTracking()) {
            container.setVisibility(View.GONE);
        }
    }
}

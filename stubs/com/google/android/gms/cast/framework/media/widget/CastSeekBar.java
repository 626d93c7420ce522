// Stands in for the Cast SDK's com.google.android.gms.cast.framework.media.widget.CastSeekBar (no registry
// serves the Cast framework): the expanded controller's seek bar, a plain view keeping progress and maximum
// in ms. l = its change listener. A drag (dragTo, as the touch handling of the real bar does) tells the
// listener of the start, the new progress and the end of the drag.
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CastSeekBar extends View {
    public abstract static class OnSeekBarChangeListener {
        public abstract void onProgressChanged(CastSeekBar seekBar, int progress, boolean fromUser);

        public abstract void onStartTrackingTouch(CastSeekBar seekBar);

        public abstract void onStopTrackingTouch(CastSeekBar seekBar);
    }

    public OnSeekBarChangeListener l;
    private int progress;
    private int max = 1;
    private boolean tracking;

    public CastSeekBar(Context context) {
        super(context);
    }

    public CastSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public int getMaxProgress() {
        return max;
    }

    public boolean isTracking() {
        return tracking;
    }

    /** Sets the bar from the stream (ignored while the user drags it). */
    public void setStreamProgress(int progressMs, int maxMs) {
        if (tracking) {
            return;
        }
        max = Math.max(1, maxMs);
        progress = Math.max(0, Math.min(progressMs, max));
        if (l != null) {
            l.onProgressChanged(this, progress, false);
        }
        invalidate();
    }

    /** A user's drag of the thumb to progressMs. */
    public void dragTo(int progressMs) {
        tracking = true;
        if (l != null) {
            l.onStartTrackingTouch(this);
        }
        progress = Math.max(0, Math.min(progressMs, max));
        if (l != null) {
            l.onProgressChanged(this, progress, true);
        }
        tracking = false;
        if (l != null) {
            l.onStopTrackingTouch(this);
        }
        invalidate();
    }
}

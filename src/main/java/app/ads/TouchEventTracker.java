/*
 * Keeps copies of the newest up and down touch events, replacing each one only with a strictly
 * later event.
 */
package app.ads;

import android.view.MotionEvent;

public final class TouchEventTracker {

    /**
     * Placeholders at time 0 mean any real event with a positive time replaces them.
     */
    public MotionEvent lastUpEvent = MotionEvent.obtain(0, 0, 1, 0.0f, 0.0f, 0);
    public MotionEvent lastDownEvent = MotionEvent.obtain(0, 0, 0, 0.0f, 0.0f, 0);
    public final void recordEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == 1 && motionEvent.getEventTime() > this.lastUpEvent.getEventTime()) {
            this.lastUpEvent = MotionEvent.obtain(motionEvent);
        } else if (motionEvent.getAction() == 0 && motionEvent.getEventTime() > this.lastDownEvent.getEventTime()) {
            this.lastDownEvent = MotionEvent.obtain(motionEvent);
        }
    }
}

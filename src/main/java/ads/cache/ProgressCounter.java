package ads.cache;

import android.os.Handler;
import android.os.Looper;

import app.listener.PlaylistSegments;

/**
 * Counts up by one each second (PlaylistSegments kind 1 takes each step) until progress reaches
 * total, then calls onFinished.
 */
public abstract class ProgressCounter {
    public double progress;
    public final double total;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = new PlaylistSegments(this);

    public ProgressCounter(double total) {
        this.total = total;
    }

    /** Takes the next step in one second. */
    public void next() {
        handler.postDelayed(step, 1000L);
    }

    /** Stops stepping and reports the end. */
    public void finish() {
        handler.removeCallbacks(step);
        onFinished();
    }

    public abstract void onFinished();
}

// Stands in for ExoPlayer 2's DefaultTimeBar: g(cancelled) = stopScrubbing, which tells the scrub
// listeners where scrubbing stopped.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

public class DefaultTimeBar extends View implements TimeBar {
    public boolean scrubbing;
    public long scrubPosition;
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addListener(OnScrubListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(OnScrubListener listener) {
        listeners.remove(listener);
    }

    public void g(boolean cancelled) {
        scrubbing = false;
        for (OnScrubListener listener : listeners) {
            listener.onScrubStop(this, scrubPosition, cancelled);
        }
    }
}

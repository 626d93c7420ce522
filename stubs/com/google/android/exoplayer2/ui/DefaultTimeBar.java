// Stands in for ExoPlayer 2's DefaultTimeBar: g(cancelled) = stopScrubbing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;

public class DefaultTimeBar extends View {
    public boolean scrubbing;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public void g(boolean cancelled) {
        scrubbing = false;
    }
}

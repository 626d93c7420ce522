// Stands in for the Cast SDK's com.google.android.gms.cast.framework.media.widget.CastSeekBar (no registry
// serves the Cast framework): the expanded controller's seek bar, a plain view keeping progress and maximum
// in ms, drawn as a track with its played part and as tall as that track (not the space it is offered).
// l = its change listener. A finger's press, move and lift on it tell the listener of the start of the
// drag, each new progress under the finger and the end of the drag.
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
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
    private final Paint paint = new Paint();

    public CastSeekBar(Context context) {
        super(context);
    }

    public CastSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        float line = getHeight() / 8f;
        paint.setColor(Color.GRAY);
        canvas.drawRect(0, middle - line, getWidth(), middle + line, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, middle - line, getWidth() * (float) progress / max, middle + line, paint);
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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int at = (int) (max * Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth()))));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (l != null) l.onStartTrackingTouch(this);
                moveTo(at);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (tracking) moveTo(at);
                return tracking;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!tracking) return false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) moveTo(at);
                tracking = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (l != null) l.onStopTrackingTouch(this);
                return true;
            default:
                return false;
        }
    }

    /** The user's drag moved the thumb to progressMs. */
    private void moveTo(int progressMs) {
        if (progressMs == progress) return;
        progress = Math.max(0, Math.min(progressMs, max));
        if (l != null) l.onProgressChanged(this, progress, true);
        invalidate();
    }
}

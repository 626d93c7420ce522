// Stands in for ExoPlayer 2's DefaultTimeBar: draws the duration as a track with its played part and
// the scrubber; a finger's press, move and lift on it report onScrubStart, onScrubMove and (through
// g(cancelled) = stopScrubbing) onScrubStop to the scrub listeners, with the position under the finger.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Unlike ExoPlayer's, this time bar draws no buffered part or ad markers and takes no key presses
 * for seeking.
 */
public class DefaultTimeBar extends View implements TimeBar {
    public boolean scrubbing;
    public long scrubPosition;
    public long position;
    public long duration;
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    /** The played part's and scrubber's colour: the theme's accent. */
    private final int playedColor;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        // ExoPlayer's default played colour is opaque white, not the theme accent.
        playedColor = accent.data;
    }

    @Override
    public void addListener(OnScrubListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(OnScrubListener listener) {
        listeners.remove(listener);
    }

    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        // ExoPlayer stops scrubbing here only when the duration becomes unset; this stub also
        // stops on zero or any negative value.
        if (scrubbing && duration <= 0) g(true);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (26 * density), heightMeasureSpec));
    }

    /** The scrubber's radius; the track runs between the two scrubber centres at its ends. */
    private float radius() {
        return 6 * density;
    }

    private float xOf(long time) {
        float width = getWidth() - 2 * radius();
        return radius() + (duration <= 0 ? 0 : width * Math.min(time, duration) / duration);
    }

    private long positionAt(float x) {
        float width = getWidth() - 2 * radius();
        float fraction = width <= 0 ? 0 : Math.max(0, Math.min(1, (x - radius()) / width));
        return (long) (fraction * duration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        float line = 2 * density;
        long shown = scrubbing ? scrubPosition : position;
        // ExoPlayer's default unplayed colour is a translucent white.
        paint.setColor(0x80808080);
        canvas.drawRect(radius(), middle - line, getWidth() - radius(), middle + line, paint);
        paint.setColor(playedColor);
        canvas.drawRect(radius(), middle - line, xOf(shown), middle + line, paint);
        if (duration > 0) canvas.drawCircle(xOf(shown), middle, scrubbing ? radius() * 4 / 3 : radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || duration <= 0) return false;
        long at = positionAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrubbing = true;
                scrubPosition = at;
                setPressed(true);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                for (OnScrubListener listener : listeners) listener.onScrubStart(this, at);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrubbing) return false;
                scrubPosition = at;
                for (OnScrubListener listener : listeners) listener.onScrubMove(this, at);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!scrubbing) return false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) scrubPosition = at;
                g(event.getActionMasked() == MotionEvent.ACTION_CANCEL);
                return true;
            default:
                return false;
        }
    }

    public void g(boolean cancelled) {
        scrubbing = false;
        setPressed(false);
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
        invalidate();
        for (OnScrubListener listener : listeners) {
            listener.onScrubStop(this, scrubPosition, cancelled);
        }
    }
}

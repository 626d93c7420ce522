/*
 * Tears down an ad slot's content when its container is detached from a window. Attaching does
 * nothing. Detaching empties the container, clears images in every cached layout and hides the
 * slot.
 */
package adview;

import android.util.SparseArray;
import android.view.View;

import logging.Logger2;

import java.util.Objects;

public final class AttachListener implements View.OnAttachStateChangeListener {

    public final AdHolder holder;

    public AttachListener(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    // Clears all cached ad views and hides the container
    @Override
    public void onViewDetachedFromWindow(View view) {
        AdHolder holder = this.holder;
        // This null check throws before the try block, so that failure is not logged.
        Objects.requireNonNull(holder);
        try {
            // Once the container is emptied, the next showAd no longer finds the tagged root and
            // adds the cached layout again.
            holder.container.removeAllViews();
            SparseArray<AdViews> viewCache = holder.viewCache;
            int size = viewCache.size();
            // Walks every cached layout, not only the current one.
            for (int i = 0; i < size; i++) {
                viewCache.keyAt(i);
                viewCache.valueAt(i).clearImages();
            }
            // Also hides the external call-to-action button if there is one.
            holder.setVisible(false);
        } catch (Throwable e) {
            Logger2.logError(e);
        }
    }
}

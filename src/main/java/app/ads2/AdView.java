package app.ads2;

import android.view.View;
import android.view.ViewGroup;

/**
 * An ad view that can be placed into a container and shown or hidden.
 */
public interface AdView {

    void addToContainer(View rootView, ViewGroup.LayoutParams params);

    /**
     * Sets the visibility of the ad view.
     */
    void setAdVisible(boolean enabled);

    /**
     * Receives a notice when the ad view is destroyed.
     */
    interface OnDestroyListener {
        void onDestroy();
    }
}

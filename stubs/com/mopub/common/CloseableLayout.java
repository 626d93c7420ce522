// Stand-in for MoPub's CloseableLayout (com.mopub:mopub-sdk; see MoPub.java for why the served SDK
// is not used): a frame that calls its OnCloseListener when its close button is pressed.
package com.mopub.common;

import android.content.Context;
import android.widget.FrameLayout;

public class CloseableLayout extends FrameLayout {
    public interface OnCloseListener {
        void onClose();
    }

    private OnCloseListener onCloseListener;

    public CloseableLayout(Context context) {
        super(context);
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /** The close button was pressed. */
    public void performClose() {
        if (onCloseListener != null) {
            onCloseListener.onClose();
        }
    }
}

/*
 * Toggles the loading, load-end and load-fail views of a load-more item through the holder's u
 * method, one view id per setter. No setter hides the other views, so the caller sets all three to
 * show a single state. state starts at 1 and loadingEnabled at false.
 */
package app.ui.loadmore;

import com.video.downloadvideoforfacebookandinstagram.R;

import z5.f_2;

public final class LoadMoreVisibility {

    public int state = 1;
    public boolean loadingEnabled = false;

    public final void setLoadingVisible(f_2 viewHolder, boolean visibility) {
        viewHolder.u(R.id.load_more_loading_view, visibility);
    }

    public final void setLoadEndVisible(f_2 viewHolder, boolean visibility) {
        viewHolder.u(R.id.load_more_load_end_view, visibility);
    }

    public final void setLoadFailVisible(f_2 viewHolder, boolean visibility) {
        viewHolder.u(R.id.load_more_load_fail_view, visibility);
    }
}

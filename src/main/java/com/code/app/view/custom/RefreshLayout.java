/*
 * Pull-to-refresh container that adapts SwipeRefreshLayout to the RefreshController interface:
 * allowing refresh toggles the swipe gesture, loading toggles the spinner, and the listener is
 * forwarded unchanged. The spinner colors are applied once the layout has been inflated.
 */
package com.code.app.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.video.downloadvideoforfacebookandinstagram.R;

import kotlin.jvm.internal.Intrinsics;

import ui.RefreshController;

public final class RefreshLayout extends SwipeRefreshLayout implements RefreshController {

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAllowRefresh(boolean isAllowed) {
        setEnabled(isAllowed);
    }

    @Override
    public void setLoading(boolean loading) {
        setRefreshing(loading);
    }

    @Override
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        setOnRefreshListener(listener);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The spinner cycles through these four colors, with the primary color used three times.
        setColorSchemeResources(
                R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorPrimary);
        setProgressBackgroundColorSchemeResource(R.color.colorRefreshBackground);
    }
}

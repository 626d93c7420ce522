/*
 * Scrolling view that, once inflated, connects its listView to the activity's MoreAppListViewModel
 * through an AppListAdapter. It then triggers a reload so the list fills from the app config.
 * Setup runs only when the view model isn't set yet and the context is a BaseActivity; otherwise
 * the list gets no adapter.
 */
package com.code.app.view.more.apps;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import c8.AppListAdapter;

import com.code.app.view.base.BaseActivity;
import com.video.downloadvideoforfacebookandinstagram.R;

import app.listener.DelegatingListener;

import adapter.DownloadAdapter;

public final class MoreAppView extends NestedScrollView {
    public static final int DEFAULT_MODE = 0;

    public MoreAppListViewModel viewModel;
    public AppListAdapter adapter;

    public MoreAppView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Layout-editor previews have no real activity or view model, so setup stops here.
        if (isInEditMode()) {
            return;
        }

        if (viewModel == null) {
            Context context = getContext();
            BaseActivity activity;
            if (context instanceof BaseActivity) {
                activity = (BaseActivity) context;
            } else {
                activity = null;
            }
            if (activity != null) {
                viewModel = activity.getViewModel(MoreAppListViewModel.class);

                RecyclerView listView = (RecyclerView) findViewById(R.id.listView);
                MoreAppListViewModel model = viewModel;
                // 112 leaves the last three constructor arguments at their defaults
                adapter = new AppListAdapter(listView, R.layout.list_item_app, model, activity, null, null, null, 112);
                adapter.setAutoLoad(false);
                DownloadAdapter baseAdapter = adapter;
                if (baseAdapter != null) {
                    baseAdapter.listener = new DelegatingListener(activity);
                }

                // Runs after the adapter and its listener are set, so the loaded list reaches an
                // adapter that is already in place.
                MoreAppListViewModel currentModel = viewModel;
                if (currentModel != null) {
                    currentModel.reload();
                }
            }
        }
    }
}

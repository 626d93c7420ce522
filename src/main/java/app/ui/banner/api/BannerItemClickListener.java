package app.ui.banner.api;

import android.view.View;

import app.media.request.MediaRequest;

/** A click on a banner page: its position, its item and the clicked view. */
public interface BannerItemClickListener {
    void onItemClick(int position, MediaRequest item, View view);
}

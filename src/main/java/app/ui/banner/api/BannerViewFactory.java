package app.ui.banner.api;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.banner.BannerViewHolder;

/** Builds the holder of one kind of banner page. */
public interface BannerViewFactory<T> {
    BannerViewHolder<T> createViewHolder(LayoutInflater inflater, ViewGroup container, int position);
}

/*
 * Base for one banner page. It holds the page view and the click listener set by the adapter, and
 * leaves binding, active-state changes and release to subclasses.
 */
package app.ui.banner;

import android.view.View;

import app.ui.banner.api.BannerItemClickListener;

public abstract class BannerViewHolder<T> {

    public BannerItemClickListener listener;
    public View itemView;

    public BannerViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void bind(T item, int position);

    public abstract void setActive(boolean isActive);

    public abstract void recycle();

}

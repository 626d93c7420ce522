/*
 * Turns a list of items into banner pages, each backed by a BannerViewHolder from the factory that
 * the provider picks for that item. e builds, binds and attaches a holder and records it in
 * viewHolders by position. a removes that entry, detaches the view and recycles the holder. j
 * tracks the primary position and calls setActive so that only the holder at that position is
 * active. i and h save and restore primaryPosition in a Bundle.
 */
package app.ui.banner;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.banner.api.BannerItemClickListener;
import app.ui.banner.api.BannerViewFactory;
import app.ui.banner.api.BannerViewFactoryProvider;

import java.util.ArrayList;

public final class BannerPagerAdapter<T> extends h3.b_2 {

    public final BannerViewFactoryProvider<T> viewFactoryProvider;
    public final LayoutInflater inflater;
    /**
     * Live holders keyed by page position: filled in e, emptied in a, walked by j.
     */
    public final SparseArray<BannerViewHolder<T>> viewHolders;
    /**
     * Returned unchanged by d for every position; starts at 1.
     */
    public float pageWidth;
    public ArrayList<T> items;
    /**
     * Copied into each holder in e, so a later change reaches only holders created afterwards.
     */
    public BannerItemClickListener itemClickListener;
    /**
     * -1 means no primary page yet; it is also the value restored when the saved Bundle lacks the
     * key.
     */
    public int primaryPosition;

    public BannerPagerAdapter(Context context, BannerViewFactoryProvider<T> viewFactoryProvider) {
        this.viewFactoryProvider = viewFactoryProvider;
        this.inflater = LayoutInflater.from(context);
        this.pageWidth = 1f;
        this.viewHolders = new SparseArray<>();
        this.items = new ArrayList<>();
        this.primaryPosition = -1;
    }

    // Number of pages.
    @Override
    public int b() {
        return items.size();
    }

    // Reports -2 for every page object.
    @Override
    public int c(Object object) {
        return -2;
    }

    // Detaches the page at the given position and releases its holder.
    @Override
    public void a(ViewGroup container, int position, Object object) {
        // The entry is removed by position before the type check, so it goes even if object is not
        // a holder.
        viewHolders.remove(position);
        BannerViewHolder<T> viewHolder = object instanceof BannerViewHolder ? (BannerViewHolder<T>) object : null;
        if (viewHolder != null) {
            container.removeView(viewHolder.itemView);
            // Dropping itemView and listener releases the detached view, and makes the holder's
            // click handlers notify no one.
            viewHolder.itemView = null;
            viewHolder.listener = null;
            // Recycled only after detaching, so the subclass frees its player or image view once
            // the view is off screen.
            viewHolder.recycle();
        }
    }

    // Width of a page.
    @Override
    public float d(int position) {
        return pageWidth;
    }

    // Whether the view belongs to the given holder.
    @Override
    public boolean f(View view, Object object) {
        BannerViewHolder<T> viewHolder = object instanceof BannerViewHolder ? (BannerViewHolder<T>) object : null;
        // For a non-holder object the view is compared with null, so only a null view matches.
        return view == (viewHolder != null ? viewHolder.itemView : null);
    }

    // Creates, binds and attaches the holder for the given position.
    @Override
    public Object e(ViewGroup container, int position) {
        // A position outside 0..size-1 makes items.get throw IndexOutOfBoundsException.
        T item = items.get(position);
        BannerViewFactory<T> viewFactory = viewFactoryProvider.getViewFactory(item);
        BannerViewHolder<T> viewHolder = viewFactory.createViewHolder(inflater, container, position);
        viewHolder.listener = itemClickListener;
        viewHolder.bind(item, position);
        // Index 0 places the page view first in the container's child order.
        container.addView(viewHolder.itemView, 0);
        // An existing holder at this position is overwritten in the map, not recycled.
        viewHolders.put(position, viewHolder);
        // This catches a page created after j chose it, or after h restored primaryPosition. j
        // skips an unchanged position, so it would never activate this holder.
        if (position == primaryPosition) {
            viewHolder.setActive(true);
        }
        return viewHolder;
    }

    // Saves the primary position.
    @Override
    public Parcelable i() {
        // Only the primary position is saved; items and holders are not.
        Bundle bundle = new Bundle();
        bundle.putInt("primary_position", primaryPosition);
        return bundle;
    }

    // Restores the primary position.
    @Override
    public void h(Parcelable state, ClassLoader loader) {
        // Null or non-Bundle state is ignored and primaryPosition keeps its value. The class
        // loader is set before any value is read.
        if (state != null && state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            primaryPosition = bundle.getInt("primary_position", -1);
        }
    }

    // Marks only the holder at the new primary position as active.
    @Override
    public void j(ViewGroup container, int position, Object object) {
        // A repeated call with the same position does nothing, so holders are not told again.
        if (position != primaryPosition) {
            primaryPosition = position;

            SparseArray<BannerViewHolder<T>> viewHolders = this.viewHolders;
            int size = viewHolders.size();
            if (size > 0) {
                // Visits each stored holder once. Example: with holders at 2, 3 and 4 and position
                // 3, holders 2 and 4 go inactive and holder 3 goes active.
                for (int i = 0; ; i++) {
                    int key = viewHolders.keyAt(i);
                    BannerViewHolder<T> viewHolder = viewHolders.valueAt(i);

                    viewHolder.setActive(key == position);

                    if (i + 1 >= size) {
                        break;
                    }
                }
            }
        }
    }
}

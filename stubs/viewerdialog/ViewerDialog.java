// Stands in for StfalconImageViewer's ImageViewerDialog (served only by JitPack), named
// viewerdialog.ViewerDialog in this tree: a full-screen dialog that pages through the items (one page
// holder per page from the builder's factory, the image drawn by the builder's image loader), starts
// at the start position, lays the overlay view on top, tells the page-change listener each current
// page and the dismiss listener when it closes. A page holder's onShown() (the tree's holder posts the
// release of its player on its view there) runs as the viewer closes, while the pages are still
// attached: as in the viewer's ViewPager, the pages next to the current one stay attached. No zoom, swipe-to-dismiss or open animation.
package viewerdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import app.gallery.BaseViewHolder;
import app.photo.PhotoItemView;
import viewerbuilder.ViewerBuilderData;

public final class ViewerDialog<T> {
    public final ViewerBuilderData<T> builderData;
    public final Dialog dialog;
    public final ViewPager2 pager;
    public final List<BaseViewHolder> holders = new ArrayList<>();
    public boolean animateOpen;

    public ViewerDialog(Context context, ViewerBuilderData<T> builderData) {
        this.builderData = builderData;
        this.dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void dismiss() {
                for (BaseViewHolder holder : holders) {
                    holder.onShown();
                }
                super.dismiss();
            }
        };

        FrameLayout root = new FrameLayout(context);
        pager = new ViewPager2(context);
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(new PageAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builderData.overlayView != null) {
            root.addView(builderData.overlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        dialog.setContentView(root);
        if (builderData.hideStatusBar && dialog.getWindow() != null) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        int start = Math.max(0, Math.min(builderData.startPosition, builderData.images.size() - 1));
        pager.setCurrentItem(start, false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (BaseViewHolder holder : holders) {
                    holder.setActive(holder.position == position);
                }
                if (builderData.imageChangeListener != null) {
                    builderData.imageChangeListener.onImageChange(position);
                }
            }
        });
        dialog.setOnDismissListener(d -> {
            for (BaseViewHolder holder : holders) {
                holder.setActive(false);
            }
            if (builderData.dismissListener != null) {
                builderData.dismissListener.onDismiss();
            }
        });
    }

    /** The position of the page now shown. */
    public int getCurrentPosition() {
        return pager.getCurrentItem();
    }

    private final class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageHolder> {
        final class PageHolder extends RecyclerView.ViewHolder {
            final PhotoItemView photoView;
            final BaseViewHolder pageHolder;

            PageHolder(PhotoItemView photoView, BaseViewHolder pageHolder) {
                super(pageHolder.itemView);
                this.photoView = photoView;
                this.pageHolder = pageHolder;
            }
        }

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PhotoItemView photoView = new PhotoItemView(parent.getContext());
            BaseViewHolder pageHolder = builderData.viewHolderFactory.createViewHolder(photoView);
            pageHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holders.add(pageHolder);
            return new PageHolder(photoView, pageHolder);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            T item = builderData.images.get(position);
            holder.pageHolder.position = position;
            holder.pageHolder.bind(position, item);
            if (builderData.imageLoader != null) {
                builderData.imageLoader.bindImage(holder.photoView, item);
            }
            holder.pageHolder.setActive(pager.getCurrentItem() == position);
        }

        @Override
        public int getItemCount() {
            return builderData.images.size();
        }
    }
}

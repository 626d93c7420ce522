/*
 * Binds one download to the compact row. setDownloadItem, which setVariable with id 1 also
 * reaches, stores the wrapper, sets dirty bit 1 and requests a rebind. executeBindings then reads
 * the wrapped DownloadUpdate to fill the title and size, load the thumbnail, and toggle the icon
 * and the failure marker. The whole wrapper is also handed to the DownloadItemView through the
 * BindingUtils component. Bit 2 of mDirtyFlags is the full-invalidate bit, and construction sets
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di3.FileNameUtils;
import binding.BindingUtils;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.view.download.DownloadItemView;
import com.video.downloadvideoforfacebookandinstagram.R;

import app.download.actions.DownloadItemWrapper;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DownloadItemCompactBindingImpl extends DownloadItemCompactBinding {

    // Bits of pending changes, cleared by executeBindings()
    public long mDirtyFlags = -1L;

    /**
     * Maps the ids of the progress views and buttons to slots 5 to 14; slots 0 to 4 come from
     * binding tags, for 15 slots in total.
     */
    public static final SparseIntArray mViewsWithIds;

    // Visible only for failed downloads
    public final ImageView mboundView3;

    static {
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.tvExtra, 5);
        mViewsWithIds.put(R.id.tvDownloaded, 6);
        mViewsWithIds.put(R.id.progressBar, 7);
        mViewsWithIds.put(R.id.tvPercent, 8);
        mViewsWithIds.put(R.id.tvSpeed, 9);
        mViewsWithIds.put(R.id.tvETA, 10);
        mViewsWithIds.put(R.id.ibDelete, 11);
        mViewsWithIds.put(R.id.ibRepost, 12);
        mViewsWithIds.put(R.id.ibDownload, 13);
        mViewsWithIds.put(R.id.ibInfo, 14);

    }


    public DownloadItemCompactBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, mViewsWithIds));
    }

    private DownloadItemCompactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 DownloadItemView, 1 size, 2 icon, 3 failure marker and 4 title; slots 5 to
        // 14 follow the id table above.
        super(bindingComponent, root, 0, (DownloadItemView) bindings[0], (ImageButton) bindings[11], (ImageButton) bindings[13], (ImageButton) bindings[14], (ImageButton) bindings[12], (ImageView) bindings[2], (MaterialProgressBar) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[1]);

        ensureBindingComponentIsNotNull(BindingUtils.class);

        this.downloadItemView.setTag(null);
        this.iconView.setTag(null);
        // This view is held here rather than in the base type, so only this class toggles it.
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.sizeView.setTag(null);

        // The keyed tag lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Delegating keeps a single path for storing the item and flagging it dirty.
            setDownloadItem((DownloadItemWrapper) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending bits with 2. Every bind step tests bits 1 and 2
            // together, so no pending work is lost.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean active = false;
        DownloadUpdate item = null;
        String thumbnailPath = null;
        boolean failed = false;
        boolean iconVisible = false;
        String caption = null;
        String size = null;

        DownloadItemWrapper downloadItem = this.downloadItem;
        long condition = dirtyFlags & 3;
        if (condition != 0) {
            if (downloadItem != null) {
                // read downloadItem.item
                item = downloadItem.item;
            }
            if (item != null) {
                active = item.isActive();
                thumbnailPath = item.getThumbnail();
                caption = item.getCaption();
                // The size is formatted only when an item is present; a null item leaves size
                // null, which clears the size text.
                size = FileNameUtils.formatFileSize(item.getTotalBytes());
                failed = item.isFailed();
            }
            dirtyFlags |= active ? 8 : 4;
        }
        condition = dirtyFlags & 3;
        if (condition != 0) {
            // the icon shows while the download is active or after it failed
            iconVisible = active ? true : failed;
        }
        if (condition != 0) {
            // The item view receives the wrapper itself, which is null when no item has been set.
            mBindingComponent.getDataBindingUtils().bindDownloadItem(this.downloadItemView, downloadItem);
            mBindingComponent.getDataBindingUtils().loadImage(this.iconView, thumbnailPath);
            mBindingComponent.getDataBindingUtils().setVisible(this.iconView, iconVisible);
            // Example: failed and not active passes true for both the icon and this marker; active
            // and not failed makes only the icon visible.
            mBindingComponent.getDataBindingUtils().setVisible(this.mboundView3, failed);
            TextViewBindingAdapter.setText(this.titleView, caption);
            TextViewBindingAdapter.setText(this.sizeView, size);
        }
    }

    @Override
    public void setDownloadItem(DownloadItemWrapper downloadItem) {
        this.downloadItem = downloadItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}

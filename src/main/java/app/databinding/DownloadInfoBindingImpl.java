/*
 * Shows the details of one download. setVariable stores a DownloadItemWrapper, and executeBindings
 * reads its DownloadUpdate item to build the labelled caption, file, size and URL texts, decide
 * which views are visible, and load the thumbnail through the BindingUtils component. mDirtyFlags
 * keeps bit 1 for a new item and bit 2 for a full invalidate. executeBindings also ORs extra bits
 * into its local copy to decide whether the failed state and the download URL must be read at all;
 * these extra bits stay local and are never written back to mDirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingUtils;
import com.code.app.downloader.model.DownloadUpdate;
import com.video.downloadvideoforfacebookandinstagram.R;

import app.download.actions.DownloadItemWrapper;
import app.di3.FileNameUtils;

public class DownloadInfoBindingImpl extends DownloadInfoBinding {

    // Bits of pending changes, cleared by executeBindings()
    public long mDirtyFlags = -1L;

    public DownloadInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // All seven bound views are found through layout binding tags, so no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private DownloadInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 root, 1 caption, 2 url, 3 file name, 4 size, 5 type and 6 thumbnail.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);

        // executeBindings calls loadImage and setVisible through mBindingComponent, so a missing
        // component fails here at construction rather than at the first bind.
        ensureBindingComponentIsNotNull(BindingUtils.class);

        this.thumbnailView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.captionView.setTag(null);
        this.fileNameView.setTag(null);
        this.typeView.setTag(null);
        this.sizeView.setTag(null);
        this.urlView.setTag(null);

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
            this.downloadItem = (DownloadItemWrapper) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

        DownloadUpdate item = null;
        String sourceUrl = null;
        boolean active = false;
        boolean hasSourceUrl = false;
        String captionText = null;
        boolean typeVisible = false;
        boolean sizeVisible = false;
        boolean fileNameVisible = false;
        boolean captionVisible = false;
        String fileNameText = null;
        String sizeText = null;
        String thumbnailPath = null;
        String fileType = null;

        DownloadItemWrapper downloadItem = this.downloadItem;
        // The item is read only when bit 1 or bit 2 is set; otherwise every local keeps its
        // default and no view is touched.
        long condition = dirtyFlags & 3;
        if (condition != 0) {
            String caption = null;
            String fileName = null;
            long fileSize = 0L;
            if (downloadItem != null) {
                // read downloadItem.item
                item = downloadItem.item;
            }
            if (item != null) {
                sourceUrl = item.getOriginalUrl();
                active = item.isActive();
                thumbnailPath = item.getThumbnail();
                caption = item.getCaption();
                fileType = item.getMimeType();
                fileSize = item.getTotalBytes();
                fileName = item.getTitle();
            }
            // 0x10 marks that the failed state must be read below
            dirtyFlags |= active ? 0x20 : 0x10;
            hasSourceUrl = sourceUrl != null;
            captionVisible = caption != null;
            // The label text is built even when caption is null; in that case captionVisible is
            // false, and that flag drives the caption view's visibility below.
            captionText = this.captionView.getResources().getString(R.string.label_caption) + ": " + caption;
            typeVisible = fileType != null;
            // A zero or negative byte count turns the size visibility off, though the size text is
            // still formatted and set.
            sizeVisible = fileSize > 0L;
            String formattedSize = FileNameUtils.formatFileSize(fileSize);
            fileNameVisible = fileName != null;
            fileNameText = this.fileNameView.getResources().getString(R.string.label_file) + ": " + fileName;
            // 4 marks that the download url must be read below
            dirtyFlags |= hasSourceUrl ? 8 : 4;
            sizeText = this.sizeView.getResources().getString(R.string.label_file_size) + ": " + formattedSize;
        }
        // This falls back to false when the item is null, so a missing item is never treated as
        // failed.
        boolean failed = (dirtyFlags & 0x10) != 0 && item != null ? item.isFailed() : false;
        String url = (dirtyFlags & 4) != 0 && item != null ? item.getUrl() : null;
        // ORing bits 4 and above leaves bits 1 and 2 untouched, so this equals the first
        // condition.
        condition = dirtyFlags & 3;
        String urlText = null;
        boolean thumbnailVisible = false;
        if (condition != 0) {
            // the source url wins over the download url
            String shownUrl = hasSourceUrl ? sourceUrl : url;
            // Example: active gives true; inactive but failed gives true; neither gives false,
            // which hides the thumbnail.
            thumbnailVisible = active ? true : failed;
            urlText = this.urlView.getResources().getString(R.string.label_url) + ": " + shownUrl;
        }
        if (condition != 0) {
            mBindingComponent.getDataBindingUtils().loadImage(this.thumbnailView, thumbnailPath);
            mBindingComponent.getDataBindingUtils().setVisible(this.thumbnailView, thumbnailVisible);
            TextViewBindingAdapter.setText(this.captionView, captionText);
            mBindingComponent.getDataBindingUtils().setVisible(this.captionView, captionVisible);
            TextViewBindingAdapter.setText(this.fileNameView, fileNameText);
            mBindingComponent.getDataBindingUtils().setVisible(this.fileNameView, fileNameVisible);
            TextViewBindingAdapter.setText(this.typeView, fileType);
            mBindingComponent.getDataBindingUtils().setVisible(this.typeView, typeVisible);
            TextViewBindingAdapter.setText(this.sizeView, sizeText);
            mBindingComponent.getDataBindingUtils().setVisible(this.sizeView, sizeVisible);
            // Unlike the other text views, urlView gets no setVisible call, so only its text
            // changes here.
            TextViewBindingAdapter.setText(this.urlView, urlText);
        }
    }
}

/*
 * Binds an in-progress download row by passing its item to an included content layout and running
 * that layout's bindings from here. The item arrives through setVariable, which records it as bit
 * 1 in mDirtyFlags and requests a rebind; invalidateAll records bit 2 and also invalidates the
 * child. On executeBindings the flags are read and reset under the lock, the item is handed to the
 * child only when one of those bits was set, and the child's pending bindings are executed every
 * time.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.download.actions.DownloadItemWrapper;

import androidx.databinding.DataBindingComponent;

import com.code.app.view.download.DownloadItemViewContainer;
import com.video.downloadvideoforfacebookandinstagram.R;

public class DownloadItemContentBinding extends DownloadItemContentBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public final DownloadItemBinding mboundView1;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includes;
        // Index 0 is the view holding the include; index 1 receives the included layout's binding
        // object.
        includes.setIncludes(0, new String[]{"inc_download_item_content"}, new int[]{1}, new int[]{R.layout.inc_download_item_content});
    }

    public DownloadItemContentBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, null);
        DownloadItemBinding downloadItemBinding = (DownloadItemBinding) bindings[1];
        this.mboundView1 = downloadItemBinding;
        if (downloadItemBinding != null) {
            // Links the child to this parent so the two are treated as one nested binding.
            downloadItemBinding.mContainingBinding = this;
        }
        ((DownloadItemViewContainer) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DownloadItemWrapper downloadItem = this.item;
        // Flags 1, 2 or 3 all pass this test; only a fully clean state (0) skips setting the item
        // again.
        if ((dirtyFlags & 3) != 0L) {
            this.mboundView1.setDownloadItem(downloadItem);
        }
        this.mboundView1.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: any earlier bit 1 is absorbed, since bit 2 alone already makes
            // executeBindings forward the current item.
            this.mDirtyFlags = 2L;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Variable id 1 is the item; other ids are rejected with false so a caller can tell the
        // variable is not part of this layout.
        if (1 != variableId) {
            return false;
        }
        this.item = (DownloadItemWrapper) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

}

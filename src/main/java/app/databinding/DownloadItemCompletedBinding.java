/*
 * Binds a completed-download row whose only bound content is an included layout, forwarding the
 * row's item to that included binding. setVariable stores the item and sets bit 1 of mDirtyFlags,
 * and invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock, pushes
 * the item down when either bit is set, then flushes the child. hasPendingBindings and
 * invalidateAll also reach into the child, so parent and child behave as one unit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.download.actions.DownloadItemWrapper;

import androidx.databinding.DataBindingComponent;

import com.code.app.view.download.DownloadItemViewContainer;
import com.video.downloadvideoforfacebookandinstagram.R;

public class DownloadItemCompletedBinding extends DownloadItemCompletedBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public final DownloadItemCompactBinding mboundView1;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includes;
        // The include lives inside view index 0, the root, and its binding lands at index 1 of the
        // array mapBindings returns, which is why the constructor reads bindings[1].
        includes.setIncludes(0, new String[]{"inc_download_item_content_completed"}, new int[]{1}, new int[]{R.layout.inc_download_item_content_completed});
    }

    public DownloadItemCompletedBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // All bits are set only briefly; invalidateAll at the end of the constructor replaces the
        // value with 2.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, null);
        DownloadItemCompactBinding downloadItemCompactBinding = (DownloadItemCompactBinding) bindings[1];
        this.mboundView1 = downloadItemCompactBinding;
        if (downloadItemCompactBinding != null) {
            // The back reference marks the included binding as nested inside this one.
            downloadItemCompactBinding.mContainingBinding = this;
        }
        ((DownloadItemViewContainer) bindings[0]).setTag(null);
        // Tagging the root with this binding lets data binding find it again from the view.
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
        // Mask 3 covers both bits: after construction (2) and a setVariable (2|1 = 3) the item is
        // forwarded; with flags 0 the forward is skipped, but the child below still flushes its
        // own pending work.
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
            this.mDirtyFlags = 2L;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 1 is handled; any other id returns false with no side effects, and an
        // object that is not a DownloadItemWrapper fails at the cast.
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

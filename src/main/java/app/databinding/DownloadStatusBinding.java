/*
 * Binds a download status model to a status row: an icon that is shown only when the model carries
 * an icon resource, and a label text. setVariable stores the model, sets bit 1 of mDirtyFlags and
 * requests a rebind; invalidateAll sets bit 2. executeBindings snapshots and clears the flags
 * under the lock, then, if either bit is set, reads the model and applies visibility, icon and
 * text through the binding component's utilities. A DataBindingComponent supplying those utilities
 * is required from construction onward.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.input.DownloadStatusModel;

import androidx.databinding.DataBindingComponent;

import com.video.downloadvideoforfacebookandinstagram.R;

import binding.BindingUtils;

public class DownloadStatusBinding extends DownloadStatusBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The action button is found by id and placed at index 3 of the bindings array, after the
        // root (0), icon (1) and label (2).
        sparseIntArray.put(R.id.ibAction, 3);
    }

    public DownloadStatusBinding(DataBindingComponent bindingComponent, View view) {
        // The views are mapped once and handed on to the constructor below
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private DownloadStatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The action button at index 3 is passed on but the base class keeps no reference to it.
        super(bindingComponent, view, 0, (ImageButton) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Fails at construction when no binding component is supplied, because executeBindings
        // calls mBindingComponent.getDataBindingUtils().
        ensureBindingComponentIsNotNull(BindingUtils.class);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String label;
        boolean iconVisible;
        long dirtyFlags;
        Integer iconRes;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DownloadStatusModel downloadStatusModel = this.statusModel;
        if ((dirtyFlags & 3) != 0) {
            // A null model clears both the label and the icon resource.
            if (downloadStatusModel != null) {
                label = downloadStatusModel.value;
                iconRes = downloadStatusModel.iconRes;
            } else {
                label = null;
                iconRes = null;
            }
            // Example: a model with a null iconRes hides the icon; a non-null iconRes shows it.
            iconVisible = iconRes != null;
        } else {
            label = null;
            iconVisible = false;
            iconRes = null;
        }
        // Visibility is applied before the icon, and both run with the same iconRes, so a hidden
        // icon is also given a null resource.
        if ((dirtyFlags & 3) != 0) {
            mBindingComponent.getDataBindingUtils().setVisible(this.iconView, iconVisible);
            mBindingComponent.getDataBindingUtils().setIcon(this.iconView, iconRes);
            TextViewBindingAdapter.setText(this.labelText, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Variable id 1 is the status model; other ids return false and change nothing.
        if (1 != variableId) {
            return false;
        }
        this.statusModel = (DownloadStatusModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

}

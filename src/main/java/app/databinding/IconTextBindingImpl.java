/*
 * Shows one UsageItem. setVariable stores it and sets dirty bit 1, and executeBindings copies its
 * image resource id into the icon through the BindingUtils component and its message into the
 * title.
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
import com.video.downloadvideoforfacebookandinstagram.R;
import app.usage.UsageItem;

public class IconTextBindingImpl extends IconTextBinding {

    // Bits of pending changes, cleared by executeBindings()
    public long mDirtyFlags = -1L;

    public IconTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are found by binding tags: 0 root, 1 icon and 2 title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);

        // executeBindings sets the image through mBindingComponent, so a missing component fails
        // here at construction.
        ensureBindingComponentIsNotNull(BindingUtils.class);

        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);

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
            this.item = (UsageItem) variable;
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

        int icon = 0;
        String title = null;

        UsageItem item = this.item;
        long condition = dirtyFlags & 3;
        // This runs for a new item (bit 1) or for a full invalidate (bit 2).
        if (condition != 0) {
            // With a null item, icon stays 0 and title stays null; both are still passed to the
            // views, so 0 goes to setImageResource and the title text is cleared.
            if (item != null) {
                // read item.imageRes
                icon = item.imageRes;
                // read item.message
                title = item.message;
            }
        }
        if (condition != 0) {
            mBindingComponent.getDataBindingUtils().setImageResource(this.iconView, icon);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

}

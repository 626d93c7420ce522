/*
 * Binds a "more" menu item to a list row made of an icon and three text views. setItem, also
 * reached through setVariable with id 1, stores the item, sets bit 1 of mDirtyFlags and requests a
 * rebind; invalidateAll sets bit 2. executeBindings snapshots and clears the flags under the lock
 * and, if either bit is set, reads the item's fields and writes them to the views, using the
 * binding component's utilities to toggle one view's visibility. The component must be present
 * from construction onward.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import com.video.downloadvideoforfacebookandinstagram.R;

import b8.MoreMenuItem;

import binding.BindingUtils;

public class ListItemMoreBinding extends ListItemMoreBindingBase {

    public long mDirtyFlags;

    public ListItemMoreBinding(DataBindingComponent bindingComponent, View view) {
        // The views are mapped once and handed on to the constructor below
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ListItemMoreBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The views come from their positions in the bindings array: icon at 1, titleText at 3,
        // subtitleText at 4, sizeText at 2, root at 0.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Fails at construction without a binding component, because executeBindings calls
        // mBindingComponent.getDataBindingUtils().
        ensureBindingComponentIsNotNull(BindingUtils.class);
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.sizeText.setTag(null);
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
        MoreMenuItem moreMenuItem = this.item2;
        String subtitle = null;
        String link = null;
        String title = null;
        int imageRes = 0;
        boolean linkVisible = false;
        if ((dirtyFlags & 3) != 0) {
            // A null item leaves every value at its default: null texts, image resource 0 and
            // linkVisible false.
            if (moreMenuItem != null) {
                subtitle = moreMenuItem.subtitle;
                link = moreMenuItem.link;
                // The icon view's image comes from labelRes.
                imageRes = moreMenuItem.labelRes;
                Context context = this.mRoot.getContext();
                title = moreMenuItem.name;
                if (title == null) {
                    // Without a title text the title comes from the string resource
                    title = context.getString(moreMenuItem.iconRes);
                }
            }
            // Example: a null link hides subtitleText; any non-null link, even an empty one, shows
            // it.
            linkVisible = link != null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.iconView.setImageResource(imageRes);
            // titleText shows the subtitle, subtitleText shows the link, and sizeText shows the
            // resolved title.
            TextViewBindingAdapter.setText(this.titleText, subtitle);
            TextViewBindingAdapter.setText(this.subtitleText, link);
            mBindingComponent.getDataBindingUtils().setVisible(this.subtitleText, linkVisible);
            TextViewBindingAdapter.setText(this.sizeText, title);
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
        // Only variable id 1 is handled, by casting to MoreMenuItem and delegating to setItem;
        // other ids return false.
        if (1 != variableId) {
            return false;
        }
        setItem((MoreMenuItem) obj);
        return true;
    }

    @Override
    public void setItem(@Nullable MoreMenuItem moreMenuItem) {
        this.item2 = moreMenuItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}

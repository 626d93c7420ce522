/*
 * Binds a screen whose root holds an included "more" list row and a list view, passing one menu
 * item down to the included row. setVariable stores the item, sets bit 1 of mDirtyFlags and
 * requests a rebind; invalidateAll sets bit 2 and invalidates the child too. executeBindings
 * snapshots and clears the flags under the lock, calls the child's setItem when either bit is set,
 * and then runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.code.app.view.more.apps.MoreAppView;
import com.video.downloadvideoforfacebookandinstagram.R;

import b8.MoreMenuItem;

public class MoreAppsBinding extends MoreAppsBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ListItemMoreBindingBase mboundView1;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        // The include sits inside the LinearLayout at index 1 and its binding is stored at index
        // 2.
        includes.setIncludes(1, new String[]{"list_item_more"}, new int[]{2}, new int[]{R.layout.list_item_more});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The list view is located by id and stored at index 3; indices 0 to 3 fill the array of
        // four sized above.
        sparseIntArray.put(R.id.listView, 3);
    }

    public MoreAppsBinding(DataBindingComponent bindingComponent, View view) {
        // The views are mapped once and handed on to the constructor below
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private MoreAppsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The list view is passed to the base class, which does not keep it.
        super(bindingComponent, view, 0, (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((MoreAppView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ListItemMoreBindingBase listItemMoreBindingBase = (ListItemMoreBindingBase) bindings[2];
        this.mboundView1 = listItemMoreBindingBase;
        if (listItemMoreBindingBase != null) {
            // Marks the included row's binding as nested within this one.
            listItemMoreBindingBase.mContainingBinding = this;
        }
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
        MoreMenuItem moreMenuItem = this.item;
        // Bits 1 and 2 both pass: a new item or a full invalidation pushes the current item,
        // possibly null, to the child.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setItem(moreMenuItem);
        }
        // Runs even when nothing here was dirty, so the child's own pending changes are applied
        // too.
        executeBindingsOn(this.mboundView1);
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
        // The child is invalidated as well, so a full refresh redraws the included row and not
        // only this level.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (1 != variableId) {
            return false;
        }
        this.item = (MoreMenuItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

}

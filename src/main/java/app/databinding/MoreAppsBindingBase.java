/*
 * Declares the nullable menu item that the concrete binding forwards to its included list row.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b8.MoreMenuItem;

public abstract class MoreAppsBindingBase extends ViewDataBinding {

    @Nullable
    public  MoreMenuItem item;

    /**
     * The RecyclerView argument is accepted but not stored; only the superclass constructor
     * receives the other values.
     */
    public MoreAppsBindingBase(Object obj, View view, int localFieldCount, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
    }
}

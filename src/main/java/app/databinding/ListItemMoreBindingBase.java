/*
 * Declares the four views of a "more" list row, the nullable menu item field and an abstract
 * setItem through which callers, including a parent binding, supply that item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import b8.MoreMenuItem;

public abstract class ListItemMoreBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView sizeText;

    /**
     * Written by setItem in the concrete binding; assigning the field directly skips the dirty
     * flag and the rebind request.
     */
    @Nullable
    public  MoreMenuItem item2;

    public ListItemMoreBindingBase(Object obj, View view, int localFieldCount, ImageView iconView, TextView titleText, TextView subtitleText, TextView sizeText) {
        super(obj, view, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sizeText = sizeText;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind; null is allowed and
     * clears the row.
     */
    public abstract void setItem(@Nullable MoreMenuItem moreMenuItem);
}

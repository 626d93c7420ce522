/*
 * Typed base for a row that pairs an icon with a title: it holds both views and the UsageItem
 * variable that IconTextBindingImpl turns into an image resource and text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.usage.UsageItem;

public abstract class IconTextBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;

    public UsageItem item;

    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.iconView = iconView;
        this.titleView = titleView;
    }
}

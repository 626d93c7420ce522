/*
 * Typed base for an app list row binding: it holds the icon, name, description and rating views
 * plus the App variable, and AppItemBindingImpl fills these fields and turns the App into view
 * content.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.code.domain.app.model.App;

public abstract class AppItemBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView nameView;
    public final TextView descriptionView;
    public final TextView ratingView;

    /**
     * setVariable in the implementation assigns this and sets a dirty bit; assigning the field
     * directly runs no code, so no rebind is scheduled.
     */
    public App app;

    public AppItemBinding(Object bindingComponent, View root, int dataBindingCount, AppCompatImageButton btnCTA,
                          ImageView iconView, TextView nameView, TextView descriptionView, TextView ratingView) {
        super(bindingComponent, root, dataBindingCount);

        this.iconView = iconView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.ratingView = ratingView;
    }
}

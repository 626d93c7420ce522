/*
 * Declares the icon and label views of a download status row and the nullable status model that
 * the concrete binding reads in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.input.DownloadStatusModel;

public abstract class DownloadStatusBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelText;

    @Nullable
    public  DownloadStatusModel statusModel;

    /**
     * The actionButton argument is accepted but not stored, so only the icon and label are
     * reachable through this type.
     */
    public DownloadStatusBindingBase(Object obj, View view, int localFieldCount, ImageButton actionButton, ImageView iconView, TextView labelText) {
        super(obj, view, localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
    }
}

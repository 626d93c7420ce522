/*
 * Holds typed references to the views of a download dialog plus a nullable file-info variable, for
 * a concrete binding subclass to supply and drive. The subclass passes every view into the
 * constructor, which stores each one in a final field. The fileInfo field is plain and public,
 * with no setter or change notification here, so assigning it does not by itself trigger a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.code.app.downloader.model.FileInfo;

public abstract class DownloadDialogBindingBase extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final EditText urlEdit;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final EditText titleEdit;

    @NonNull
    public final EditText pathEdit;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final AppCompatSpinner qualitySpinner;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView nameText;

    /**
     * Public and mutable; nothing in this class reads it or marks the binding dirty when it
     * changes.
     */
    @Nullable
    public  FileInfo fileInfo;

    /**
     * localFieldCount goes straight to ViewDataBinding; the views are stored by parameter
     * position, so a subclass must pass them in the order matching each field.
     */
    public DownloadDialogBindingBase(Object obj, View view, int localFieldCount, CheckBox checkBox, EditText urlEdit, ImageButton actionButton, ImageView iconImage, EditText titleEdit, EditText pathEdit, LinearLayout optionsLayout, AppCompatSpinner qualitySpinner, TextView sizeText, TextView durationText, TextView statusText, TextView dateText, TextView nameText) {
        super(obj, view, localFieldCount);
        this.checkBox = checkBox;
        this.urlEdit = urlEdit;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleEdit = titleEdit;
        this.pathEdit = pathEdit;
        this.optionsLayout = optionsLayout;
        this.qualitySpinner = qualitySpinner;
        this.sizeText = sizeText;
        this.durationText = durationText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.nameText = nameText;
    }
}

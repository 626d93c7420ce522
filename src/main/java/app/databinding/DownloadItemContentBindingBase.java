/*
 * Declares the nullable item variable that the in-progress row binding keeps and passes to its
 * included layout; the constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.download.actions.DownloadItemWrapper;

public abstract class DownloadItemContentBindingBase extends ViewDataBinding {

    @Nullable
    public  DownloadItemWrapper item;

    public DownloadItemContentBindingBase(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}

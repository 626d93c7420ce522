/*
 * Typed base for the download details layout: it holds the thumbnail and the caption, file name,
 * type, size and URL text views, plus the DownloadItemWrapper variable that
 * DownloadInfoBindingImpl renders into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.download.actions.DownloadItemWrapper;

public abstract class DownloadInfoBinding extends ViewDataBinding {

    public final ImageView thumbnailView;
    public final TextView captionView;
    public final TextView fileNameView;
    public final TextView typeView;
    public final TextView sizeView;
    public final TextView urlView;

    /**
     * setVariable in the implementation assigns this together with dirty bit 1; writing the field
     * directly triggers no rebind.
     */
    public DownloadItemWrapper downloadItem;

    public DownloadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView thumbnailView, TextView captionView, TextView fileNameView,
                               TextView typeView, TextView sizeView, TextView urlView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.thumbnailView = thumbnailView;
        this.captionView = captionView;
        this.fileNameView = fileNameView;
        this.typeView = typeView;
        this.sizeView = sizeView;
        this.urlView = urlView;
    }
}

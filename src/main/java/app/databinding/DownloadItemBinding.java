/*
 * Typed base for the full download item row: the constructor receives the layout's buttons,
 * progress and text views, and keeps the DownloadItemView root, the icon, status, name and size
 * views as fields, alongside the DownloadItemWrapper variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.code.app.view.download.DownloadItemView;

import app.download.actions.DownloadItemWrapper;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class DownloadItemBinding extends ViewDataBinding {

    public final DownloadItemView downloadItemView;
    public final ImageView iconView;
    public final AppCompatImageView statusView;
    public final TextView nameView;
    public final TextView sizeView;

    public DownloadItemWrapper downloadItem;

    public DownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               DownloadItemView downloadItemView, ImageButton ibDelete,
                               ImageButton ibDownload, ImageButton ibInfo, ImageView iconView,
                               AppCompatImageView statusView, MaterialProgressBar progressBar,
                               TextView tvDownloaded, TextView tvETA, TextView tvExtra,
                               TextView nameView, TextView tvPercent, TextView tvSpeed,
                               TextView sizeView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.downloadItemView = downloadItemView;
        this.iconView = iconView;
        this.statusView = statusView;
        this.nameView = nameView;
        this.sizeView = sizeView;
    }

    /**
     * Because the setter is abstract, callers that hold this base type can set the item directly
     * instead of calling setVariable with a numeric id.
     */
    public abstract void setDownloadItem(DownloadItemWrapper downloadItem);
}

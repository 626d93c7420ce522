/*
 * Typed base for the compact download item row: it holds the DownloadItemView root, the thumbnail
 * icon, the title and size views, and the DownloadItemWrapper variable, while
 * DownloadItemCompactBindingImpl supplies the setter and the bind logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.code.app.view.download.DownloadItemView;

import app.download.actions.DownloadItemWrapper;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class DownloadItemCompactBinding extends ViewDataBinding {

    public final DownloadItemView downloadItemView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView sizeView;

    /**
     * DownloadItemCompactBindingImpl.setDownloadItem writes this, flags it dirty and schedules a
     * rebind; assigning the field directly does neither.
     */
    public DownloadItemWrapper downloadItem;

    public DownloadItemCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      DownloadItemView downloadItemView, ImageButton ibDelete, ImageButton ibDownload,
                                      ImageButton ibInfo, ImageButton ibRepost, ImageView iconView,
                                      MaterialProgressBar progressBar, TextView titleView, TextView tvDownloaded,
                                      TextView tvETA, TextView tvExtra, TextView tvPercent, TextView tvSpeed,
                                      TextView sizeView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.downloadItemView = downloadItemView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.sizeView = sizeView;
    }

    /**
     * In the implementation, setVariable with id 1 routes here, so both entry points set the same
     * dirty bit.
     */
    public abstract void setDownloadItem(DownloadItemWrapper downloadItem);
}

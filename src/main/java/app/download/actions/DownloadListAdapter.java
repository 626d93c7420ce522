/*
 * Chooses a row layout for each download list entry from its status. Completed downloads use the
 * completed layout and every other entry uses the regular one.
 */
package app.download.actions;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;
import com.video.downloadvideoforfacebookandinstagram.R;

import app.view.multitype.ViewTypeMapper;

public final class DownloadListAdapter extends ViewTypeMapper {
    public DownloadListAdapter() {
        // Each layout resource id is registered as its own view type, so getViewType can return
        // the layout id directly.
        mapType(R.layout.list_item_download, Integer.valueOf(R.layout.list_item_download));
        mapType(R.layout.list_item_download_completed, Integer.valueOf(R.layout.list_item_download_completed));
    }

    @Override
    public int getViewType(Object obj) {
        DownloadStatus status;
        DownloadItemWrapper downloadItemWrapper = (DownloadItemWrapper) obj;
        DownloadUpdate downloadUpdate = downloadItemWrapper.item;
        // A wrapper with no update has a null status and gets the regular layout.
        if (downloadUpdate == null) {
            status = null;
        } else {
            status = downloadUpdate.getStatus();
        }
        if (status == DownloadStatus.COMPLETED) {
            return R.layout.list_item_download_completed;
        }
        return R.layout.list_item_download;
    }
}

/*
 * Handles row clicks in the download list and computes free space for the download folder. A click
 * in selection mode toggles the row. Otherwise, a completed download whose file exists is opened,
 * and a completed one with its file missing posts a not-found message to the view model. Any other
 * status shows an in-progress snackbar.
 */
package app.download.actions;

import utils.DownloadUtils;
import android.content.SharedPreferences;
import android.view.View;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.view.custom.RefreshLayout;
import com.code.app.view.download.DownloadListFragment;
import com.video.downloadvideoforfacebookandinstagram.R;

import adapter.DownloadAdapter;
import app.di3.FileNameUtils;
import ui.SnackbarUtils;

import java.io.File;

public final class FileClickHandler implements DownloadAdapter.OnItemClickListener, oj.d_2 {
    public final DownloadListFragment fragment;

    /**
     * The int argument is not kept.
     */
    public FileClickHandler(DownloadListFragment fragment, int i) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(DownloadAdapter adapter, View view, int position) {
        DownloadListFragment this$0 = this.fragment;
        if (this$0.actionMode != null) {
            this$0.toggleSelection(position);
        } else {
            Object item2 = adapter.getItem(position);
            DownloadItemWrapper downloadItemWrapper = item2 instanceof DownloadItemWrapper ? (DownloadItemWrapper) item2 : null;
            // Items that are not DownloadItemWrapper instances get no action beyond the focus
            // change below.
            if (downloadItemWrapper != null) {
                if (downloadItemWrapper.item.getStatus() == DownloadStatus.COMPLETED) {
                    if (downloadItemWrapper.item.isFileExists()) {
                        this$0.openItem(position, view);
                    } else {
                        this$0.getDownloadViewModel().getMessage().postValue(this$0.getString(R.string.error_file_not_found_message));
                    }
                } else {
                    androidx.fragment.app.FragmentActivity parent = this$0.getActivity();
                    if (parent != null) {
                        SnackbarUtils.showMessage(parent, R.string.error_download_inprogress, 0, 2);
                    }
                }
            }
            // Outside selection mode, focus then moves to the refreshControl view when the
            // fragment's view and that control are both found.
            View view2 = this$0.M;
            RefreshLayout refreshLayout = (RefreshLayout) (view2 == null ? null : view2.findViewById(R.id.refreshControl));
            if (refreshLayout != null) {
                refreshLayout.requestFocus();
            }
        }
    }

    @Override
    public Object apply_2(Object obj) {
        DownloadListFragment this$0 = fragment;
        // The incoming total is unused; the result depends only on the saved download location.
        Long total = (Long) obj;
        t9.m_2.e(this$0, "this$0");
        SharedPreferences preferences = (SharedPreferences) this$0.getPreferencesProvider().get();
        // Without a saved location, the default download folder's absolute path is used.
        String locationPath = preferences.getString(this$0.getString(R.string.pref_key_download_location), DownloadUtils.getDefaultDownloadFolder(this$0.requireContext()).getAbsolutePath());
        t9.m_2.c(locationPath);
        File file = new File(locationPath);
        // A folder path that does not exist yields 0 rather than a free-space figure.
        return file.exists() ? FileNameUtils.getFreeSpace(file) : 0L;
    }
}

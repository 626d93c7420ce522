/*
 * One click listener class serves three buttons of the download list fragment, chosen by the mode
 * passed to the constructor. Mode 0 opens the usage dialog, and mode 1 starts a folder picker for
 * the download location. Any other mode asks the host activity to move to the start position, but
 * only if the activity implements PositionListener. The folder path sets up a chain: a storage
 * manager is created, attached to the host activity and initialised at the external storage root.
 * Its pick result then goes to DownloadLocationSelectCallback.
 */
package app.download.actions;

import android.os.Environment;
import android.view.View;

import com.code.app.view.download.DownloadListFragment;

import host.StorageHelperHost;
import host.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import app.download.list.PositionListener;
import app.storage.FolderPickerFactory;
import app.storage.StorageManager2;

public final class DownloadFolderClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Every value other than 0 and 1 takes the default branch.
     */
    public final int mode;
    public final DownloadListFragment fragment;

    public DownloadFolderClickListener(DownloadListFragment downloadListFragment, int i) {
        this.mode = i;
        this.fragment = downloadListFragment;
    }

    @Override
    public final void onClick(View view) {
        PositionListener positionListener = null;
        switch (this.mode) {
            case 0:
                DownloadListFragment downloadListFragment = this.fragment;
                Intrinsics.checkNotNullParameter(downloadListFragment, "this$0");
                downloadListFragment.showUsageDialog();
                return;
            case 1:
                DownloadListFragment downloadListFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(downloadListFragment2, "this$0");
                HostActivity activity = (HostActivity) downloadListFragment2.getActivity();
                // getActivity() returns null when the fragment is detached, and then the click
                // does nothing.
                if (activity != null) {
                                        // The manager is registered on the activity before access
                                        // is requested, so the activity holds it while the picker
                                        // runs. The cast assumes the host also implements
                                        // StorageHelperHost.
                                        StorageManager2 storageManager = FolderPickerFactory.createStorageManager(activity);
                    ((StorageHelperHost) activity).setStorageHelper(storageManager);
                    String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getExternalStorageDirectory().absolutePath");
                    storageManager.initWith(activity, absolutePath);
                    // The selected folder is delivered to DownloadLocationSelectCallback, which
                    // captures this fragment and activity.
                    StorageManager2.PickFolderDefaults.requestAccessWithDefaults(storageManager, activity, null, false, new DownloadLocationSelectCallback(downloadListFragment2, activity), 6, null);
                    return;
                }
                return;
            default:
                androidx.fragment.app.Fragment baseFragment = this.fragment;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                HostActivity activity2 = (HostActivity) baseFragment.getActivity();
                // Only a host implementing PositionListener acts on the request. Otherwise
                // positionListener stays null and nothing happens.
                if (activity2 instanceof PositionListener) {
                    positionListener = (PositionListener) activity2;
                }
                if (positionListener != null) {
                    // 8388611 is Gravity.START
                    positionListener.onPositionChanged(8388611);
                    return;
                }
                return;
        }
    }
}

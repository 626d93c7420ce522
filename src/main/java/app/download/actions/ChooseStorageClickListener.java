/*
 * Opens a folder picker for the selected downloads. On invocation it builds a
 * DownloadFolderSelectCallback bound to the controller, list and activity. It then creates a
 * storage manager for the activity, registers it on the activity as its storage helper and points
 * it at the external storage root. Finally it requests folder access, wrapping the callback in a
 * FolderPickCallback so that the chosen folder reaches the selection callback.
 */
package app.download.actions;

import android.os.Environment;

import com.code.app.downloader.model.FileInfo;
import host.StorageHelperHost;
import host.HostActivity;
import app.picker.FolderPickCallback;
import app.storage.FolderPickerFactory;
import app.storage.StorageManager2;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseStorageClickListener extends Lambda implements Function1 {
    public final HostActivity $activity;
    public final List<FileInfo> $selectedDownloads;
    public final DownloadInputController this$0;

    public ChooseStorageClickListener(DownloadInputController downloadInputController, HostActivity hostActivity, List<FileInfo> list) {
        super(1);
        this.this$0 = downloadInputController;
        this.$activity = hostActivity;
        this.$selectedDownloads = list;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        DownloadInputController downloadInputController = this.this$0;
        HostActivity hostActivity = this.$activity;
        List<FileInfo> list = this.$selectedDownloads;
        Objects.requireNonNull(downloadInputController);
        DownloadFolderSelectCallback selectCallback = new DownloadFolderSelectCallback(this.this$0, list, hostActivity);
        Intrinsics.checkNotNullParameter(hostActivity, "activity");
        Intrinsics.checkNotNullParameter(selectCallback, "selectCallback");
        // The activity is cast to StorageHelperHost on the next line, so a HostActivity that does
        // not implement it fails with ClassCastException; registration happens before initWith and
        // before the access request.
        StorageManager2 storageManager = FolderPickerFactory.createStorageManager(hostActivity);
        ((StorageHelperHost) hostActivity).setStorageHelper(storageManager);
        // The picker starts at the root of the external storage.
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getExternalStorageDirectory().absolutePath");
        storageManager.initWith(hostActivity, absolutePath);
        // The same storage manager and activity go both to the request and to the
        // FolderPickCallback, so the callback works on the manager that was just initialised.
        StorageManager2.PickFolderDefaults.requestAccessWithDefaults(storageManager, hostActivity, null, false, new FolderPickCallback(storageManager, hostActivity, selectCallback), 6, null);
        return Unit.INSTANCE;
    }
}

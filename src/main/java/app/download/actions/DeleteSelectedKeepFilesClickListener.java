/*
 * Dialog click handler that passes the selected files, the controller's recent location and the
 * activity to downloadWithFolderCheck.
 */
package app.download.actions;

import com.code.app.downloader.model.FileInfo;
import host.HostActivity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteSelectedKeepFilesClickListener extends Lambda implements Function1 {
    public final HostActivity $activity;
    public final List<FileInfo> $selectedDownloads;
    public final DownloadInputController this$0;

    public DeleteSelectedKeepFilesClickListener(DownloadInputController downloadInputController, List<FileInfo> list, HostActivity hostActivity) {
        super(1);
        this.this$0 = downloadInputController;
        this.$selectedDownloads = list;
        this.$activity = hostActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        DownloadInputController downloadInputController = this.this$0;
        // getRecentLocation is read when the click fires, not when the listener is built, so a
        // location that changed in between is the one used.
        downloadInputController.downloadWithFolderCheck(this.$selectedDownloads, downloadInputController.getRecentLocation(), this.$activity);
        return Unit.INSTANCE;
    }
}

/*
 * Dialog click handler for a list of selected files: on invocation it calls the controller's
 * downloadWithFolderCheck with that list, the controller's download location and the activity.
 */
package app.download.actions;

import com.code.app.downloader.model.FileInfo;
import host.HostActivity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteSelectedClickListener extends Lambda implements Function1 {
    public final HostActivity $activity;
    public final List<FileInfo> $selectedDownloads;
    public final DownloadInputController this$0;

    public DeleteSelectedClickListener(DownloadInputController downloadInputController, List<FileInfo> list, HostActivity hostActivity) {
        super(1);
        this.this$0 = downloadInputController;
        this.$selectedDownloads = list;
        this.$activity = hostActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        DownloadInputController downloadInputController = this.this$0;
        // It differs from DeleteSelectedKeepFilesClickListener only in the location argument,
        // which is getDownloadLocation here and getRecentLocation there.
        downloadInputController.downloadWithFolderCheck(this.$selectedDownloads, downloadInputController.getDownloadLocation(), this.$activity);
        return Unit.INSTANCE;
    }
}

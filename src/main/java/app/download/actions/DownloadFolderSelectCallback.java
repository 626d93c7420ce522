/*
 * Receives the folder chosen for a pending batch of downloads and hands the batch, the folder and
 * the host activity to DownloadInputController.downloadWithFolderCheck. The list and activity are
 * captured at construction, so the callback acts on the downloads selected when the picker was
 * opened.
 */
package app.download.actions;

import com.code.app.downloader.model.FileInfo;

import java.util.List;

import host.HostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadFolderSelectCallback extends Lambda implements Function1 {
    public final DownloadInputController inputController;
    public final List<FileInfo> selectedDownloads;
    public final HostActivity activity;

    public DownloadFolderSelectCallback(DownloadInputController downloadInputController, List<FileInfo> list, HostActivity hostActivity) {
        super(1);
        this.inputController = downloadInputController;
        this.selectedDownloads = list;
        this.activity = hostActivity;
    }

    @Override
    public Object invoke(Object obj) {
        String selectedFolder = (String) obj;
        // A null folder means the picker was cancelled.
        if (selectedFolder != null) {
            this.inputController.downloadWithFolderCheck(this.selectedDownloads, selectedFolder, this.activity);
        }
        return Unit.INSTANCE;
    }
}

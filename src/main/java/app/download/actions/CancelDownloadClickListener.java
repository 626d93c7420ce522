/*
 * Click handler for one download row: when invoked it asks the fragment's view model downloader to
 * run a status-change command for that row's download id, with status code 2.
 */
package app.download.actions;

import com.code.app.view.download.DownloadListFragment;
import app.downloader.command.ChangeDownloadStatusCommand;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelDownloadClickListener extends Lambda implements Function1 {
    public final DownloadItemWrapper $download;
    public final DownloadListFragment this$0;

    public CancelDownloadClickListener(DownloadListFragment downloadListFragment, DownloadItemWrapper downloadItemWrapper) {
        super(1);
        this.this$0 = downloadListFragment;
        this.$download = downloadItemWrapper;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        // The command is handed to setDownloadHandler rather than run here, so its effect depends
        // on the downloader.
        this.this$0.getDownloadViewModel().getDownloader().setDownloadHandler(new ChangeDownloadStatusCommand(this.$download.item.getId(), 2));
        return Unit.INSTANCE;
    }
}

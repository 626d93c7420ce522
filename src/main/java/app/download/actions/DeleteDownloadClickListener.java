/*
 * Click handler for one row that wraps the row's download id in a single-element IdListCommand and
 * passes it to the view model's downloader through setDownloadHandler.
 */
package app.download.actions;

import com.code.app.view.download.DownloadListFragment;
import app.downloader.command.IdListCommand;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that sends mode 1 (the service's delete: the download and its file) for the
 * download's id.
 */
public final class DeleteDownloadClickListener extends Lambda implements Function1 {
    public final DownloadItemWrapper $download;
    public final DownloadListFragment this$0;

    public DeleteDownloadClickListener(DownloadListFragment downloadListFragment, DownloadItemWrapper downloadItemWrapper) {
        super(1);
        this.this$0 = downloadListFragment;
        this.$download = downloadItemWrapper;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        // Collections.singletonList gives an immutable one-item list; DownloadItemClickListener
        // sends this same command before it schedules a redownload.
        this.this$0.getDownloadViewModel().getDownloader().setDownloadHandler(new IdListCommand(java.util.Collections.singletonList(this.$download.item.getId()), 1));
        return Unit.INSTANCE;
    }
}

/*
 * Click handler that sends a one-id IdListCommand with code 1 for the row's download and then
 * schedules RedownloadAction, which submits a fresh download request built from the same row.
 */
package app.download.actions;

import com.code.app.view.download.DownloadListFragment;
import app.downloader.command.IdListCommand;
import helpers.Delayed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadItemClickListener extends Lambda implements Function1 {
    public final DownloadItemWrapper $item;
    public final DownloadListFragment this$0;

    public DownloadItemClickListener(DownloadListFragment downloadListFragment, DownloadItemWrapper downloadItemWrapper) {
        super(1);
        this.this$0 = downloadListFragment;
        this.$item = downloadItemWrapper;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        this.this$0.getDownloadViewModel().getDownloader().setDownloadHandler(new IdListCommand(java.util.Collections.singletonList(this.$item.item.getId()), 1));
        // The redownload goes through Delayed.run with a 1000 ms argument instead of running
        // straight after the first command.
        Delayed.run(1000L, new RedownloadAction(this.this$0, this.$item));
        return Unit.INSTANCE;
    }
}

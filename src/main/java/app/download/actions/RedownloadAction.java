/*
 * Submits a new download request for a list row: it builds DownloadData from the row's
 * DownloadUpdate and URL and hands the resulting DownloadRequest to the view model's downloader.
 */
package app.download.actions;

import com.code.app.downloader.model.DownloadData;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.view.download.DownloadListFragment;
import app.downloader.command.DownloadRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RedownloadAction extends Lambda implements Function0 {
    public final DownloadListFragment this$0;
    public final DownloadItemWrapper $item;

    public RedownloadAction(DownloadListFragment downloadListFragment, DownloadItemWrapper downloadItemWrapper) {
        super(0);
        this.this$0 = downloadListFragment;
        this.$item = downloadItemWrapper;
    }

    @Override
    public Object invoke() {
        // The item is read from the wrapper when invoke runs, not when the action is built.
        DownloadUpdate item = this.$item.item;
        this.this$0.getDownloadViewModel().getDownloader().setDownloadHandler(new DownloadRequest(DownloadData.CREATOR.fromDownloadUpdate(item, item.getUrl())));
        return Unit.INSTANCE;
    }
}

package app.download.actions;

import com.code.app.view.download.DownloadListFragment;
import app.downloader.command.ListAllCommand;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sends Remove all (code 7: the finished downloads leave the list, their files stay) and then
 * reloads the view model.
 */
public final class ResyncDownloadsClickListener extends Lambda implements Function1 {
    public final DownloadListFragment this$0;

    public ResyncDownloadsClickListener(DownloadListFragment downloadListFragment) {
        super(1);
        this.this$0 = downloadListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        this.this$0.getDownloadViewModel().getDownloader().setDownloadHandler(new ListAllCommand());
        // Reload is called right after execute, not after the removal completes.
        this.this$0.getDownloadViewModel().reload();
        return Unit.INSTANCE;
    }
}

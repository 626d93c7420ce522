/*
 * Click handler that sends a CancelAllCommand to the view model's downloader and then reloads the
 * view model.
 */
package app.download.actions;

import com.code.app.view.download.DownloadListFragment;
import app.downloader.command.CancelAllCommand;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearAllDownloadsClickListener extends Lambda implements Function1 {
    public final DownloadListFragment this$0;

    public ClearAllDownloadsClickListener(DownloadListFragment downloadListFragment) {
        super(1);
        this.this$0 = downloadListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        this.this$0.getDownloadViewModel().getDownloader().setDownloadHandler(new CancelAllCommand());
        // The reload is requested right after the command is handed over; nothing here waits for
        // the command to finish.
        this.this$0.getDownloadViewModel().reload();
        return Unit.INSTANCE;
    }
}

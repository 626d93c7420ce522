/*
 * Cancels the system notification whose id equals the stored download id once a Fetch call hands
 * back a Download, using the context held by FetchDownloadManager; the Download itself is only
 * null-checked.
 */
package app.downloader;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.tonyodev.fetch2.Download;

import callback.ResultCallback;
import t9.Intrinsics;

public final class CancelNotificationHandler implements ResultCallback {
    public final FetchDownloadManager manager;
    public final int downloadId;

    public CancelNotificationHandler(FetchDownloadManager fetchDownloadManager, int i) {
        this.manager = fetchDownloadManager;
        this.downloadId = i;
    }

    @Override
    public final void accept(Object obj) {
        FetchDownloadManager fetchDownloadManager = this.manager;
        int i = this.downloadId;
        Download it = (Download) obj;
        Intrinsics.checkNotNullParameter(fetchDownloadManager, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = fetchDownloadManager.context;
        // An unset manager context throws here instead of cancelling, so the manager must have its
        // context before any Fetch call completes with this handler.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        NotificationManagerCompat.from(context).cancel(i);
    }
}

/*
 * Runs two steps of restarting the Fetch service, picked by type. Type 0 takes a download list,
 * asks the configured downloader which mode it would use for the first download, and when that
 * mode does not fit the parallel setting hands a type-1 handler to the Fetch call x. Type 1 closes
 * the current Fetch, clears the manager's fetch field and posts ShowRunnable one second later.
 * Both steps read that shared field, which type 1 sets to null, so each use checks it first.
 */
package app.downloader;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Downloader;

import callback.ResultCallback;
import collections.ArrayUtils;
import collections.CollectionUtils;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import fetchutil.RequestConverter;
import app.listener.DelegatingListener;
import app.listener.ShowRunnable;
import logging.Logger2;
import kotlin.collections.MapsKt;
import t9.Intrinsics;

import java.util.LinkedHashSet;
import java.util.List;

public final class FetchServiceHandler implements ResultCallback {

    public final int type;
    public final FetchDownloadManager manager;

    public FetchServiceHandler(FetchDownloadManager fetchDownloadManager, int i) {
        this.type = i;
        this.manager = fetchDownloadManager;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                FetchDownloadManager fetchDownloadManager = this.manager;
                List<Download> it = (List) obj;
                Downloader.Mode sequential = Downloader.Mode.SEQUENTIAL;
                Downloader.Mode parallel = Downloader.Mode.PARALLEL;
                Intrinsics.checkNotNullParameter(fetchDownloadManager, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // An empty list ends the check with nothing changed.
                Download download = (Download) CollectionUtils.firstOrNull(it);
                if (download == null) {
                    return;
                }

                Fetch getFetch = fetchDownloadManager.fetch;
                // Holds the Downloader.Mode from resolveMode; it stays null when fetch, the
                // configuration from y() or its downloader is missing.
                Downloader.Mode concurrentDownloadsLimit = null;
                if (getFetch != null) {

                    FetchConfiguration getFetchConfiguration = getFetch.y();
                    if (getFetchConfiguration != null) {
                        Downloader networkType = getFetchConfiguration.downloader;
                        if (networkType != null) {
                            Downloader.Request getRequestOptions = RequestConverter.toServerRequest$default(download, null, 2);
                            // PARALLEL and SEQUENTIAL are the allowed modes, kept in that order by
                            // the LinkedHashSet sized with mapCapacity(2) for two entries.
                            Downloader.Mode[] supportedTypes = {parallel, sequential};
                            int capacity = MapsKt.mapCapacity(2);
                            LinkedHashSet<Downloader.Mode> typeSet = new LinkedHashSet<>(capacity);
                            ArrayUtils.toCollection(supportedTypes, typeSet);
                            concurrentDownloadsLimit = networkType.resolveMode(getRequestOptions, typeSet);
                        }
                    }
                }
                // With no resolved mode the check treats the downloader as SEQUENTIAL.
                if (concurrentDownloadsLimit != null) {
                    sequential = concurrentDownloadsLimit;
                }
                // Restart the service when the downloader type no longer matches the parallel setting.
                if (!fetchDownloadManager.getDownloadConfig().isDownloadFileParallel() || sequential == parallel) {
                    if (!fetchDownloadManager.getDownloadConfig().isDownloadFileParallel() && sequential == parallel) {
                        Fetch getFetch2 = fetchDownloadManager.fetch;
                        if (getFetch2 != null) {
                            // A null fetch skips the restart entirely.
                            getFetch2.x(new FetchServiceHandler(fetchDownloadManager, 1), new DelegatingListener(fetchDownloadManager));
                            return;
                        }
                        return;
                    }
                    return;
                }
                Fetch getFetch3 = fetchDownloadManager.fetch;
                if (getFetch3 != null) {
                    getFetch3.x(new FetchServiceHandler(fetchDownloadManager, 1), new DelegatingListener(fetchDownloadManager));
                    return;
                }
                return;

            default:
                // Type 1 uses the list only for its null check.
                FetchDownloadManager fetchDownloadManager2 = this.manager;
                List<Download> it2 = (List) obj;
                Intrinsics.checkNotNullParameter(fetchDownloadManager2, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                Logger2.info("Closing Fetch service");
                Fetch fetch = fetchDownloadManager2.fetch;
                if (fetch != null) {
                    fetch.close();
                }
                // The field is cleared even when fetch was already null, so the manager never
                // keeps a closed instance.
                fetchDownloadManager2.fetch = null;

                Looper myLooper = Looper.myLooper();
                // Posts on the calling thread's Looper, or the main Looper when the thread has
                // none, 1000 ms after closing.
                new Handler(myLooper == null ? Looper.getMainLooper() : myLooper).postDelayed(new ShowRunnable(fetchDownloadManager2), 1000L);
                return;
        }
    }
}

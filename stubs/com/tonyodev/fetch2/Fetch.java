// Stand-in for Fetch2's com.tonyodev.fetch2.Fetch (not served by any registry): a small download
// manager that downloads over the configured Downloader (OkHttp) into files, keeps its list of
// downloads for the app's data folder, reports to its listeners on the main thread, and pauses, resumes,
// cancels, removes, deletes and retries. The one-letter members are the names the minified callers
// use: A getDownloads, w getDownload, j resume, B resume with callbacks, i pause, u cancel,
// h delete, b delete(ids), c remove(ids), d setDownloadConcurrentLimit, C isClosed, E addListener,
// D enqueue, v replaceExtras, y getFetchConfiguration, x pauseAll with callbacks. A queued download
// starts only on the network that its request names (networkType) and waits for it otherwise.
// A transfer opens the download's file before it reports the download started, so a started
// download's file is on disk.
package com.tonyodev.fetch2;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Extras;
import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2core.OutputResourceWrapper;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Fetch implements Closeable {
    /** The kept downloads of each app data folder, shared by every instance as Fetch2 shares the app's database. */
    private static final Map<String, Map<Integer, DownloadInfo>> STORES = new ConcurrentHashMap<>();
    /**
     * Progress reports come every 500 ms here, whatever the configuration says. Fetch2 takes its
     * progress-reporting interval from its FetchConfiguration.
     */
    private static final long PROGRESS_INTERVAL_MS = 500L;

    private final FetchConfiguration configuration;
    private final Map<Integer, DownloadInfo> store;
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<Integer, Transfer> running = new ConcurrentHashMap<>();
    /** Downloads told that they wait for their network (onWaitingNetwork), until they start. */
    private final java.util.Set<Integer> waiting = ConcurrentHashMap.newKeySet();
    /** Looks again at the queue while a download waits for its network, as Fetch's queue processor does. */
    private final Runnable recheck = this::processQueue;
    private volatile int concurrentLimit;
    private volatile boolean closed;

    protected Fetch(FetchConfiguration configuration) {
        this.configuration = configuration;
        // The store shared by instances is a static in-memory map, so every kept download is lost
        // when the process ends. Fetch2 keeps its downloads in a database, so they are still
        // listed after an app restart.
        this.store = STORES.computeIfAbsent(configuration.context.getDatabasePath("fetch").getPath(),
            folder -> Collections.synchronizedMap(new LinkedHashMap<>()));
        this.concurrentLimit = Math.max(1, configuration.concurrentLimit);
        processQueue();
    }

    public static Fetch getInstance(FetchConfiguration configuration) {
        return new Fetch(configuration);
    }

    // ---------------------------------------------------------------- queries

    public FetchConfiguration y() {
        return configuration;
    }

    public boolean C() {
        return closed;
    }

    public void E(FetchListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void A(Func<? super List<Download>> func) {
        final List<Download> list = new ArrayList<>();
        synchronized (store) {
            for (DownloadInfo info : store.values()) {
                list.add(info.copy());
            }
        }
        post(() -> func.call(list));
    }

    public void w(int id, Func<? super Download> func) {
        DownloadInfo info = store.get(id);
        final Download download = info == null ? null : info.copy();
        post(() -> func.call(download));
    }

    public void d(int limit) {
        concurrentLimit = Math.max(1, limit);
        processQueue();
    }

    // ---------------------------------------------------------------- enqueue

    public void enqueue(Request request, Func<? super Request> success, Func<? super Error> failure) {
        DownloadInfo existing = store.get(request.getId());
        if (existing != null) {
            // DO_NOT_ENQUEUE_IF_EXISTING is the only action checked here. Every other action,
            // INCREMENT_FILE_NAME included, stops the existing transfer and replaces the record
            // with a new one that starts from zero bytes. In Fetch2, INCREMENT_FILE_NAME instead
            // gives the new request a new file name alongside the existing download.
            if (request.getEnqueueAction() == EnqueueAction.DO_NOT_ENQUEUE_IF_EXISTING) {
                fail(failure, Error.REQUEST_WITH_ID_ALREADY_EXIST, null);
                return;
            }
            stopTransfer(existing.id);
        }
        DownloadInfo info = new DownloadInfo(request);
        info.status = Status.QUEUED;
        store.put(info.id, info);
        final Download added = info.copy();
        post(() -> {
            if (success != null) success.call(request);
            for (FetchListener listener : listeners) listener.h(added);
            for (FetchListener listener : listeners) listener.z(added, false);
        });
        processQueue();
    }

    public void D(Request request, Func<? super Request> success, Func<? super Error> failure) {
        enqueue(request, success, failure);
    }

    // ---------------------------------------------------------------- actions

    public void i(int id) {
        DownloadInfo info = store.get(id);
        if (info == null) return;
        synchronized (info) {
            if (info.status == Status.QUEUED || info.status == Status.DOWNLOADING || info.status == Status.ADDED) {
                info.status = Status.PAUSED;
                stopTransfer(id);
                notifyListeners(info, Listener.PAUSED);
            }
        }
    }

    /** Pauses every queued or running download and hands the paused ones to success. */
    public void x(Func<? super List<Download>> success, Func<? super Error> failure) {
        final List<Download> paused = new ArrayList<>();
        for (Integer id : new ArrayList<>(store.keySet())) {
            DownloadInfo info = store.get(id);
            if (info == null) continue;
            Status before = info.status;
            i(id);
            if (info.status != before) paused.add(info.copy());
        }
        if (success != null) post(() -> success.call(paused));
    }

    public void j(int id) {
        resume(id, null, null);
    }

    public void B(int id, Func<? super Download> success, Func<? super Error> failure) {
        resume(id, success, failure);
    }

    private void resume(int id, Func<? super Download> success, Func<? super Error> failure) {
        DownloadInfo info = store.get(id);
        if (info == null) {
            fail(failure, Error.REQUEST_DOES_NOT_EXIST, null);
            return;
        }
        // Paused, failed and cancelled downloads go back into the queue and continue where they
        // stopped.
        if (info.status == Status.PAUSED || info.status == Status.FAILED || info.status == Status.CANCELLED) {
            // Here resume also re-queues failed and cancelled downloads, with the retry count
            // reset. In Fetch2, resume applies to paused downloads, and failed or cancelled ones
            // are started again through retry.
            info.status = Status.QUEUED;
            info.error = Error.NONE;
            info.autoRetryAttempts = 0;
            notifyListeners(info, Listener.RESUMED);
            processQueue();
        }
        if (success != null) {
            final Download download = info.copy();
            post(() -> success.call(download));
        }
    }

    public void u(int id) {
        DownloadInfo info = store.get(id);
        if (info == null) return;
        synchronized (info) {
            if (info.status == Status.COMPLETED) return;
            info.status = Status.CANCELLED;
            stopTransfer(id);
            notifyListeners(info, Listener.CANCELLED);
        }
    }

    public void remove(int id) {
        DownloadInfo info = store.remove(id);
        if (info == null) return;
        stopTransfer(id);
        info.status = Status.REMOVED;
        notifyListeners(info, Listener.REMOVED);
        processQueue();
    }

    public void h(int id) {
        DownloadInfo info = store.remove(id);
        if (info == null) return;
        stopTransfer(id);
        deleteFile(info.file);
        info.status = Status.DELETED;
        notifyListeners(info, Listener.DELETED);
        processQueue();
    }

    public void b(List<Integer> ids) {
        for (Integer id : ids) h(id);
    }

    public void c(List<Integer> ids) {
        for (Integer id : ids) remove(id);
    }

    public void v(int id, Extras extras, Func<? super Download> success, Func<? super Error> failure) {
        DownloadInfo info = store.get(id);
        if (info == null) {
            fail(failure, Error.REQUEST_DOES_NOT_EXIST, null);
            return;
        }
        info.extras = extras;
        info.request.setExtras(extras);
        final Download download = info.copy();
        post(() -> success.call(download));
    }

    public void renameCompletedDownloadFile(int id, String newFileName, Func<? super Download> success, Func<? super Error> failure) {
        DownloadInfo info = store.get(id);
        if (info == null) {
            fail(failure, Error.REQUEST_DOES_NOT_EXIST, null);
            return;
        }
        if (info.status != Status.COMPLETED) {
            fail(failure, Error.FAILED_TO_RENAME_FILE, new IOException("Only a completed download can be renamed"));
            return;
        }
        File oldFile = new File(dj.c_2.u(info.file) ? Uri.parse(info.file).getPath() : info.file);
        File newFile = new File(oldFile.getParentFile(), newFileName);
        if (newFile.exists() || !oldFile.renameTo(newFile)) {
            fail(failure, Error.FAILED_TO_RENAME_FILE, new IOException("Could not rename " + oldFile + " to " + newFile));
            return;
        }
        Request request = new Request(info.url, newFile.getAbsolutePath());
        request.setExtras(info.extras);
        request.setPriority(info.request.getPriority());
        request.setNetworkType(info.networkType);
        for (Map.Entry<String, String> header : info.request.getHeaders().entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        DownloadInfo renamed = info.copy();
        renamed.setRequest(request);
        store.remove(id);
        store.put(renamed.id, renamed);
        final Download download = renamed.copy();
        post(() -> success.call(download));
    }

    public void getServerResponse(String url, Map<String, String> headers, Func<? super Downloader.Response> success, Func<? super Error> failure) {
        executor.execute(() -> {
            Downloader<?, ?> downloader = configuration.downloader;
            Downloader.Request request = new Downloader.Request(url.hashCode(), url,
                    headers == null ? Collections.emptyMap() : headers, "", Uri.EMPTY, null, -1L, "GET",
                    new Extras(new LinkedHashMap<>()), false, "", 0);
            try {
                Downloader.Response response = downloader.fetchResponse(request, () -> false);
                if (response == null || response.statusCode < 200 || response.statusCode > 299) {
                    int code = response == null ? -1 : response.statusCode;
                    if (response != null) downloader.releaseResponse(response);
                    fail(failure, code == 404 ? Error.HTTP_NOT_FOUND : Error.EMPTY_RESPONSE_FROM_SERVER, new IOException("HTTP " + code + " for " + url));
                    return;
                }
                downloader.releaseResponse(response);
                post(() -> success.call(response));
            } catch (Exception e) {
                fail(failure, Error.UNKNOWN, e);
            }
        });
    }

    @Override
    public void close() {
        if (closed) return;
        closed = true;
        // Running transfers stop and go back into the queue, so a later instance continues them.
        for (Integer id : new ArrayList<>(running.keySet())) {
            DownloadInfo info = store.get(id);
            if (info == null) {
                stopTransfer(id);
                continue;
            }
            synchronized (info) {
                stopTransfer(id);
                if (info.status == Status.DOWNLOADING) info.status = Status.QUEUED;
            }
        }
        listeners.clear();
        handler.removeCallbacks(recheck);
        executor.shutdown();
    }

    // ---------------------------------------------------------------- engine

    private enum Listener { PAUSED, RESUMED, CANCELLED, REMOVED, DELETED, QUEUED, WAITING_NETWORK, STARTED, PROGRESS, COMPLETED }

    private final class Transfer implements Runnable {
        final DownloadInfo info;
        volatile boolean interrupted;

        Transfer(DownloadInfo info) {
            this.info = info;
        }

        @Override
        public void run() {
            Downloader<?, ?> downloader = configuration.downloader;
            Downloader.Response response = null;
            try {
                Map<String, String> headers = new LinkedHashMap<>(info.request.getHeaders());
                long offset = info.downloaded;
                if (offset > 0) headers.put("Range", "bytes=" + offset + "-");
                Downloader.Request request = new Downloader.Request(info.id, info.url, headers, info.file,
                        info.getFileUri(), null, info.total, "GET", info.extras, false, "", info.request.getPriority().ordinal());
                response = downloader.fetchResponse(request, () -> interrupted);
                if (interrupted) return;
                if (response.statusCode < 200 || response.statusCode > 299 || response.byteStream == null) {
                    Error error = response.statusCode == 404 ? Error.HTTP_NOT_FOUND : Error.EMPTY_RESPONSE_FROM_SERVER;
                    throw new TransferException(error, new IOException("HTTP " + response.statusCode + " " + (response.statusMessage == null ? "" : response.statusMessage)));
                }
                if (response.statusCode != 206) offset = 0L;
                // The output (the download's file) is opened before the download is reported started,
                // so a started download's file is on disk.
                OutputResourceWrapper output = configuration.storageResolver.a(request);
                try {
                    // A paused or stopped transfer (interrupted under the download's lock) neither counts
                    // nor writes nor reports any more: the download's numbers are the current transfer's.
                    synchronized (info) {
                        if (interrupted) return;
                        info.downloaded = offset;
                        info.total = response.contentLength > 0 ? offset + response.contentLength : -1L;
                        notifyListeners(info, Listener.STARTED);
                    }
                    output.setWriteOffset(offset);
                    InputStream input = response.byteStream;
                    byte[] buffer = new byte[8192];
                    long startTime = System.currentTimeMillis();
                    long lastReport = startTime;
                    long startBytes = offset;
                    int read;
                    while (!interrupted && (read = input.read(buffer)) != -1) {
                        synchronized (info) {
                            if (interrupted) break;
                            output.write(buffer, 0, read);
                            info.downloaded += read;
                            long now = System.currentTimeMillis();
                            if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                                lastReport = now;
                                long elapsed = Math.max(1L, now - startTime);
                                info.downloadedBytesPerSecond = (info.downloaded - startBytes) * 1000L / elapsed;
                                info.etaInMilliSeconds = info.total > 0 && info.downloadedBytesPerSecond > 0
                                        ? (info.total - info.downloaded) * 1000L / info.downloadedBytesPerSecond : -1L;
                                notifyListeners(info, Listener.PROGRESS);
                            }
                        }
                    }
                    output.flush();
                } finally {
                    output.close();
                }
                synchronized (info) {
                    if (interrupted) return;
                    if (info.total > 0 && info.downloaded < info.total) {
                        throw new TransferException(Error.EMPTY_RESPONSE_FROM_SERVER, new IOException("Connection closed after " + info.downloaded + " of " + info.total + " bytes"));
                    }
                    info.total = info.downloaded;
                    info.etaInMilliSeconds = 0L;
                    // the final progress is reported before the completion, as Fetch2 reports it
                    notifyListeners(info, Listener.PROGRESS);
                    info.status = Status.COMPLETED;
                    notifyListeners(info, Listener.COMPLETED);
                }
            } catch (Exception e) {
                Error error = e instanceof TransferException ? ((TransferException) e).error : Error.UNKNOWN;
                Throwable cause = e instanceof TransferException ? e.getCause() : e;
                synchronized (info) {
                    if (interrupted) return;
                    onTransferError(info, error, cause);
                }
            } finally {
                if (response != null) downloader.releaseResponse(response);
                running.remove(info.id, this);
                processQueue();
            }
        }
    }

    private static final class TransferException extends Exception {
        final Error error;

        TransferException(Error error, Throwable cause) {
            super(cause);
            this.error = error;
        }
    }

    private void onTransferError(DownloadInfo info, Error error, Throwable throwable) {
        // A failed attempt goes back into the queue until the configured number of retries is used.
        if (info.autoRetryAttempts < configuration.autoRetryMaxAttempts) {
            info.autoRetryAttempts++;
            info.status = Status.QUEUED;
            notifyListeners(info, Listener.QUEUED);
            return;
        }
        info.status = Status.FAILED;
        info.error = error;
        error.setThrowable(throwable);
        final Download download = info.copy();
        post(() -> {
            for (FetchListener listener : listeners) listener.b(download, error, throwable);
        });
    }

    private synchronized void processQueue() {
        if (closed) return;
        List<DownloadInfo> queued = new ArrayList<>();
        synchronized (store) {
            for (DownloadInfo info : store.values()) {
                if (info.status == Status.QUEUED && !running.containsKey(info.id)) queued.add(info);
            }
        }
        Collections.sort(queued, (first, second) -> second.request.getPriority().ordinal() - first.request.getPriority().ordinal());
        boolean waits = false;
        for (DownloadInfo info : queued) {
            if (running.size() >= concurrentLimit) break;
            if (!onAllowedNetwork(info.networkType)) {
                waits = true;
                if (waiting.add(info.id)) notifyListeners(info, Listener.WAITING_NETWORK);
                continue;
            }
            waiting.remove(info.id);
            info.status = Status.DOWNLOADING;
            Transfer transfer = new Transfer(info);
            running.put(info.id, transfer);
            executor.execute(transfer);
        }
        handler.removeCallbacks(recheck);
        if (waits) handler.postDelayed(recheck, 1000L);
    }

    /** Whether the device is on the network a request names: Wi-Fi, an unmetered one, or any connected one. */
    @SuppressWarnings("deprecation")
    private boolean onAllowedNetwork(NetworkType type) {
        ConnectivityManager manager = (ConnectivityManager) configuration.context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkCapabilities network = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (type == NetworkType.WIFI_ONLY) return network != null && network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        if (type == NetworkType.UNMETERED) return network != null && network.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        android.net.NetworkInfo active = manager.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }

    private void stopTransfer(int id) {
        Transfer transfer = running.remove(id);
        if (transfer == null) return;
        synchronized (transfer.info) {
            transfer.interrupted = true;
        }
    }

    private void deleteFile(String file) {
        if (dj.c_2.u(file)) {
            Uri uri = Uri.parse(file);
            if ("file".equals(uri.getScheme())) {
                new File(uri.getPath()).delete();
            } else {
                try {
                    configuration.context.getContentResolver().delete(uri, null, null);
                } catch (Exception ignored) {
                    // A uri that no provider serves any more has nothing left to delete.
                }
            }
        } else {
            new File(file).delete();
        }
    }

    private void notifyListeners(DownloadInfo info, Listener kind) {
        final Download download = info.copy();
        post(() -> {
            for (FetchListener listener : listeners) {
                switch (kind) {
                    case PAUSED: listener.w(download); break;
                    case RESUMED: listener.k(download); break;
                    case CANCELLED: listener.p(download); break;
                    case REMOVED: listener.t(download); break;
                    case DELETED: listener.v(download); break;
                    case QUEUED: listener.z(download, false); break;
                    case WAITING_NETWORK: listener.q(download); break;
                    // onStarted always gets an empty block list and a total of one block here.
                    // Fetch2 passes the download's actual blocks (file slices).
                    case STARTED: listener.a(download, Collections.emptyList(), 1); break;
                    case PROGRESS: listener.c(download, download.n(), download.U()); break;
                    case COMPLETED: listener.y(download); break;
                }
            }
        });
    }

    private void fail(Func<? super Error> failure, Error error, Throwable throwable) {
        error.setThrowable(throwable);
        if (failure != null) post(() -> failure.call(error));
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }
}

/*
 * Client side of a messenger link to a download service. Commands go through setDownloadHandler:
 * while the DownloadServiceConnection reports bound they are sent at once, otherwise they wait in
 * commandQueue and bindService starts binding, after which ClientBindingListener drains the queue.
 * Replies come back through the MessageCallback built in bindService, which unpacks each message's
 * Bundle by its what code and hands the result to the listener fields set by the observe methods.
 * After destroy, setDownloadHandler neither sends nor queues anything, and the pending queue is no
 * longer drained.
 */
package app.di3;

import android.content.Context;
import android.os.Bundle;

import callbacks.Callback1;
import callbacks.Callback2;
import kotlin.jvm.functions.Function4;

import com.code.app.downloader.model.DownloadSummary;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.downloader.model.FileInfo;

import app.downloader.command.ServiceCommand;

import kotlin.Unit;

import app.downloader.DownloadObserver;
import app.downloader.DownloadServiceConnection;
import app.downloader.MessageCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;

import lists.ListUtils;

import logging.Logger2;

import t9.Intrinsics;

public final class DownloadClient implements DownloadObserver {
    public final Context context;
    /**
     * Holds commands issued before the connection is bound, drained in arrival order by
     * ClientBindingListener. It is created without a capacity, so put does not wait for room short
     * of Integer.MAX_VALUE entries.
     */
    public final LinkedBlockingQueue<ServiceCommand> commandQueue;
    /**
     * Guards destroyed against the drain loop in ClientBindingListener, so destroy and draining
     * never interleave.
     */
    public final Object lock;

    /**
     * Each listener field keeps only the most recent registration. While a field is null, the
     * messages meant for it are passed over.
     */
    public Callback1<? super Boolean, Unit> onConnectedListener;
    public Function4<? super List<? extends DownloadUpdate>, ? super Integer, ? super Integer, ? super DownloadSummary, Unit> onUpdatesListener;
    public Callback1<? super DownloadSummary, Unit> onSummaryListener;
    public Callback2<? super DownloadUpdate, ? super Serializable, Unit> onItemListener;
    public Callback2<? super DownloadUpdate, ? super DownloadUpdate, Unit> onItemUpdateListener;
    public Callback1<? super FileInfo, Unit> onFileInfoListener;

    /**
     * Set only by destroy and never cleared in this class. Once it is set, setDownloadHandler
     * drops every command.
     */
    public boolean destroyed;
    /**
     * Created lazily by bindService and set back to null by disconnect and destroy, so the next
     * bind builds a fresh connection.
     */
    public DownloadServiceConnection service;

    public DownloadClient(Context context) {
        super();

        Intrinsics.e(context, "context");
        this.context = context;
        this.commandQueue = new LinkedBlockingQueue<>();
        this.lock = new Object();
    }

    @Override
    public void connect() {
        bindService();
    }

    @Override
    public void disconnect() {
        // Unbinds but leaves the queue and the listeners in place. The next connect or command
        // builds a new connection.
        if (service != null) {
           service.unbindFromService();
        }
        service = null;
    }

    @Override
    public void observeDownloads(Function4<? super List<? extends DownloadUpdate>, ? super Integer, ? super Integer, ? super DownloadSummary, Unit> listener) {
        onUpdatesListener = listener;
    }

    @Override
    public void observeConnection(Callback1<? super Boolean, Unit> listener) {
        onConnectedListener = listener;

        // The new listener hears the current state at once, so it must not be null. Later changes
        // reach it through ClientBindingListener and message code 30.
        if (service != null && service.bound) {
            listener.invoke(true);
        } else {
            listener.invoke(false);
        }
    }

    @Override
    public void observeProgress(Callback2<? super DownloadUpdate, ? super Serializable, Unit> callback) {
        onItemListener = callback;
    }

    @Override
    public void observeItemUpdates(Callback2<? super DownloadUpdate, ? super DownloadUpdate, Unit> callback) {
        onItemUpdateListener = callback;
    }

    @Override
    public void observeFileInfo(Callback1<? super FileInfo, Unit> listener) {
        Intrinsics.e(listener, "onFileInfoListener");
        onFileInfoListener = listener;
    }

    @Override
    public void observeSummary(Callback1<? super DownloadSummary, Unit> listener) {
        onSummaryListener = listener;
    }

    @Override
    public void destroy() {
        synchronized (lock) {
            destroyed = true;
        }

        // After release, the four listener fields cleared below are null, so later messages of
        // those kinds fall through without a call.
        if (service != null) {
            service.release();
        }
        onItemListener = null;
        onUpdatesListener = null;
        onFileInfoListener = null;
        onConnectedListener = null;
        service = null;
    }

    @Override
    public void setDownloadHandler(ServiceCommand command) {
        Intrinsics.e(command, "command");
        // A destroyed client drops commands silently: they are neither sent nor queued.
        if (destroyed) return;

        // Sends straight away only while the connection reports bound. command.send receives the
        // connection object itself.
        if (service != null && service.bound) {
            var current = service;
            if (current == null || current.bound) {
                if (current != null) command.send(current);
                return;
            }
        }
        // Not bound yet: keep the command until the service is connected
        try {
            // If the thread is interrupted, the command is logged and lost, yet bindService still
            // runs.
            this.commandQueue.put(command);
        } catch (InterruptedException exception) {
            Logger2.error(exception);
        }
        // Binding is requested for every queued command. bindService reuses an existing
        // connection, so repeated calls bind the same object again rather than creating another.
        bindService();
    }

    public final void bindService() {
        if (service == null) {
            service = new DownloadServiceConnection(context, new MessageCallback() {
                @Override
                public boolean onMessage(int what, Object obj, Bundle bundle) {
                    var client = DownloadClient.this;
                    Objects.requireNonNull(client);

                    // The return value is true for codes 4, -1, 27 and 26, and false for 28, 30
                    // and any other code.
                    boolean handled = true;

                    switch (what) {
                        case 4: // page of the download list
                            ArrayList<DownloadUpdate> list;
                            int index = 0;
                            int total = 0;
                            DownloadSummary ds = null;

                            if (bundle != null) {
                                // Setting the class loader first lets the Bundle unmarshal
                                // DownloadUpdate parcelables with the app's own classes.
                                bundle.setClassLoader(DownloadUpdate.class.getClassLoader());
                                list = bundle.getParcelableArrayList("download_list");
                                index = bundle.getInt("download_list_page_index");
                                total = bundle.getInt("download_list_total");

                                var lv = bundle.getSerializable("download_summary");
                                if (lv instanceof DownloadSummary) {
                                    ds = (DownloadSummary) lv;
                                }
                            } else {
                                list = null;
                            }

                            Function4 updatesListener = client.onUpdatesListener;
                            if (updatesListener != null) {
                                // A missing list becomes an empty one, so the listener never gets
                                // null for it. index and total default to 0, and the summary stays
                                // null when the bundle lacks it or holds another type.
                                if (list == null) {
                                    list = new ArrayList<>();
                                }
                                updatesListener.invoke(list, index, total, ds);
                            }
                            break;
                        case -1: // single download item
                            if (bundle != null) {
                                bundle.setClassLoader(DownloadUpdate.class.getClassLoader());

                                DownloadUpdate item = (DownloadUpdate) bundle.getParcelable("download_item");
                                // Without an item nothing is reported. The extras passed with an
                                // item may still be null.
                                if (item != null) {
                                    Serializable extras = bundle.getSerializable("download_extras");
                                    var itemListener = client.onItemListener;
                                    if (itemListener != null) {
                                        itemListener.invoke(item, extras);
                                    }
                                }
                            }
                            break;
                        case 27: // first two items of a download list
                            List<? extends DownloadUpdate> updates = null;

                            if (bundle != null) {
                                bundle.setClassLoader(DownloadUpdate.class.getClassLoader());
                                ArrayList<DownloadUpdate> lv = bundle.getParcelableArrayList("download_list");
                                // A missing list leaves updates null, and then the item-update
                                // listener is not called. Otherwise it receives the entries at
                                // positions 0 and 1.
                                if (lv instanceof ArrayList) {
                                    updates = lv;
                                }
                                if (updates != null) {
                                    var onItemUpdateListener = client.onItemUpdateListener;
                                    if (onItemUpdateListener != null) {
                                        onItemUpdateListener.invoke(ListUtils.getOrNull(updates, 0), ListUtils.getOrNull(updates, 1));
                                    }
                                }
                            }
                            break;
                        case 26: // file info
                            FileInfo fileInfo;

                            // The file-info listener is called even without a bundle, with null. A
                            // missing key also yields null.
                            if (bundle != null) {
                                bundle.setClassLoader(FileInfo.class.getClassLoader());
                                fileInfo = (FileInfo) bundle.getSerializable("download_file_info");

                                var onFileInfoListener = client.onFileInfoListener;
                                if (onFileInfoListener != null) {
                                    onFileInfoListener.invoke(fileInfo);
                                }
                            } else {
                                var onFileInfoListener = client.onFileInfoListener;
                                if (onFileInfoListener != null) {
                                    onFileInfoListener.invoke(null);
                                }
                            }
                            break;
                        case 28: // download summary
                            DownloadSummary summary = null;

                            var onSummaryListener = client.onSummaryListener;
                            if (onSummaryListener != null) {
                                // The bundle is read only when a summary listener exists. A
                                // missing or wrongly typed summary is replaced by a default
                                // DownloadSummary built by the constructor call below.
                                var serializable = bundle == null ? null : bundle.getSerializable("download_summary");
                                if (serializable instanceof DownloadSummary) {
                                     summary = (DownloadSummary) serializable;
                                }

                                onSummaryListener.invoke((summary != null) ? summary : new DownloadSummary(0, 0, 0, 0, 0, 0L, 0L, 127));
                            }
                            handled = false;
                            break;
                        case 30: // reported as disconnected
                           // Code 30 reports a lost connection to the listener without touching
                           // service or the queue.
                           var onConnectedListener = client.onConnectedListener;
                            if (onConnectedListener != null) {
                                onConnectedListener.invoke(false);
                            }
                            handled = false;
                            break;
                        default:
                            handled = false;
                            break;
                    }
                    return handled;
                }
            });
        }

        // Each bind request gets a new ClientBindingListener that holds this client and drains
        // commandQueue once bound.
        DownloadServiceConnection downloadServiceConnection = service;
        if (downloadServiceConnection != null) {
            downloadServiceConnection.bindService(new ClientBindingListener(this));
        }
    }
}

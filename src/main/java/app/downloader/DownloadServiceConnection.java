/*
 * Binds to DownloadService and talks to it over two Messengers: serviceMessenger sends requests,
 * and replyMessenger wraps ReplyHandler so replies reach the MessageCallback. bound becomes true
 * only in onServiceConnected, so sends made before the connection arrives, or after a disconnect,
 * are dropped. The expected order is bindService, then sends, then release, which unbinds and
 * clears every reference. A released instance cannot bind again because appContext becomes null.
 */
package app.downloader;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.code.app.downloader.manager.DownloadService;

import java.util.ArrayList;
import java.util.List;

/**
 * Connection to the download service; sends requests to it through a {@link Messenger}
 * and passes its replies to a {@link MessageCallback}.
 */
public final class DownloadServiceConnection implements ServiceConnection {

    public static final DownloadServiceConnection instance = null;
    /**
     * This static list holds the connections that are currently connected. An instance is added at
     * most once in onServiceConnected and removed on disconnect or release.
     */
    public static final ArrayList<DownloadServiceConnection> activeConnections = new ArrayList<>();

    public Context appContext;
    public ReplyHandler replyHandler;
    public final Messenger replyMessenger;
    public Messenger serviceMessenger;
    public boolean bound;
    /**
     * This flag is set as soon as bindService is called, so unbindFromService still unbinds when
     * the connection callback has not arrived yet.
     */
    private boolean bindRequested;
    public ServiceBindingListener listener;

    /**
     * ReplyHandler uses the no-argument Handler constructor, which attaches it to the calling
     * thread's Looper. The constructor must therefore run on a thread that has one, and replies
     * are handled on that thread.
     */
    public DownloadServiceConnection(Context context, MessageCallback callback) {
        appContext = context.getApplicationContext();
        replyHandler = new ReplyHandler(callback);
        replyMessenger = new Messenger(replyHandler);
    }

    public final void bindService(ServiceBindingListener listener) {
        if (appContext == null) return;
        // The listener is stored before binding so that onServiceConnected can report to it.
        this.listener = listener;
        try {
            Intent intent = new Intent(appContext, DownloadService.class);
            if (appContext != null) {
                appContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
                bindRequested = true;
            }
        } catch (Throwable e) {
            am.a_2.d(e);
        }
    }

    /**
     * Unbinding comes first, while appContext and replyMessenger are still usable. Clearing the
     * handler's callback afterwards makes any late reply fall through to default Handler handling.
     */
    public final void release() {
        unbindFromService();

        activeConnections.remove(this);
        if (replyHandler != null) replyHandler.callback = null;
        bound = false;
        serviceMessenger = null;
        replyHandler = null;
        listener = null;
        appContext = null;
    }

    public final void sendMessage(int what, int obj, Bundle data) {
        if (bound) {
            if (serviceMessenger != null) {
                try {
                    // obj becomes arg1 and arg2 is always 0. Every request carries replyMessenger
                    // so the service can answer this connection.
                    Message message = Message.obtain(null, what, obj, 0);
                    message.replyTo = replyMessenger;
                    if (data != null) {
                        message.setData(data);
                    }
                    Messenger messenger = serviceMessenger;
                    messenger.send(message);
                } catch (RemoteException e) {
                    am.a_2.d(e);
                }
            } else {
                am.a_2.d(new IllegalArgumentException("Download Service is null"));
            }
        } else {
            am.a_2.d(new IllegalStateException("Download Service is unbound"));
        }
    }

    /**
     * This matches sendMessage but sends only the what code, with no arguments.
     */
    public final void send(int what, Bundle data) {
        if (bound) {
            if (serviceMessenger != null) {
                try {
                    Message message = Message.obtain(null, what);
                    message.replyTo = replyMessenger;
                    if (data != null) {
                        message.setData(data);
                    }
                    Messenger messenger = serviceMessenger;
                    messenger.send(message);
                } catch (RemoteException e) {
                    am.a_2.d(e);
                }
            } else {
                am.a_2.d(new IllegalArgumentException("Download Service is null"));
            }
        } else {
            am.a_2.d(new IllegalStateException("Download Service is unbound"));
        }
    }

    public final void sendDownloadIds(int what, List<Integer> downloadIds) {
        String key = "download_ids_list";
        Bundle data = new Bundle();
        // putIntegerArrayList requires an ArrayList, so the ids are copied. An empty list is sent
        // as an empty list.
        data.putIntegerArrayList(key, new ArrayList<>(downloadIds));
        send(what, data);
    }

    /**
     * A handler for receiving messages from the service.
     */
    public static final class ReplyHandler extends Handler {

        public MessageCallback callback;

        public ReplyHandler(MessageCallback messageCallback) {
            this.callback = messageCallback;
        }

        @Override
        public void handleMessage(Message msg) {
            // A callback returning true consumes the reply. False, or no callback at all, passes
            // it on to default Handler handling.
            if (this.callback != null) {
                MessageCallback messageCallback = this.callback;
                if (messageCallback.onMessage(msg.what, msg.obj, msg.getData())) {
                    return;
                }
            }
            super.handleMessage(msg);
        }
    }

    public final void unbindFromService() {
        if (bound || bindRequested) {
            if (serviceMessenger != null) {
                try {
                    // The what code 2 is sent to the service before unbinding, and only while a
                    // service messenger exists.
                    Message message = Message.obtain(null, 2);
                    message.replyTo = replyMessenger;
                    if (serviceMessenger != null) {
                        serviceMessenger.send(message);
                    }
                } catch (RemoteException remoteException) {
                    // There is nothing special we need to do if the service has crashed.
                }
            }
            // Detach our existing connection
            try {
                // unbindService throws IllegalArgumentException for a connection that is not
                // registered. Catching it means the flags are reset only when the unbind succeeds.
                if (appContext != null) appContext.unbindService(this);
                bound = false;
                bindRequested = false;
            } catch (Throwable e) {
                am.a_2.d(e);
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        bound = true;
        final DownloadServiceConnection downloadServiceConnection = this;
        if (!activeConnections.contains(downloadServiceConnection)) {
            activeConnections.add(downloadServiceConnection);
        }
        serviceMessenger = new Messenger(binder);
        if (listener != null) {
            listener.onBindingChanged(true, name, binder);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        bound = false;
        serviceMessenger = null;
        activeConnections.remove(this);

        if (listener != null) {
            listener.onBindingChanged(false, name, null);
        }
    }
}

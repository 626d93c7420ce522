/*
 * Bridges binding events from the download service connection back to DownloadClient. When the
 * connection becomes bound, it first sends the service a message that carries the client's reply
 * messenger, then drains the client's queued commands. In every case it passes the new bound state
 * on to the connection listener.
 */
package app.di3;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import app.downloader.ServiceBindingListener;

public final class ClientBindingListener implements ServiceBindingListener {
    public final DownloadClient client;

    public ClientBindingListener(DownloadClient client) {
        this.client = client;
    }

    @Override
    public void onBindingChanged(boolean isBound, ComponentName name, IBinder iBinder) {
        if (isBound) {
            var downloadServiceConnection = client.service;
            if (downloadServiceConnection != null && downloadServiceConnection.serviceMessenger != null) {
                try {
                    // Message code 1 with replyTo set hands the service the messenger it can
                    // answer on. A RemoteException here is dropped, so the queued commands are
                    // still drained.
                    var msg = Message.obtain(null, 1);
                    msg.replyTo = downloadServiceConnection.replyMessenger;

                    var sendTo = downloadServiceConnection.serviceMessenger;
                    if (sendTo != null) sendTo.send(msg);
                } catch (RemoteException e) {
                    // Ignore.
                }
            }

            // Send the commands waiting in the queue
            synchronized (client.lock) {
                // Holding client.lock makes destroy wait until the drain ends. Once destroyed is
                // set, the queue is left as it is.
                if (!client.destroyed) {
                    while (client.commandQueue.size() != 0) {
                        var queue = client.commandQueue;
                        var command = queue.poll();
                        if (command != null) {
                            client.setDownloadHandler(command);
                        }
                    }
                }
            }
        }

        var listener = client.onConnectedListener;
        if (listener != null) listener.invoke(isBound);
    }
}

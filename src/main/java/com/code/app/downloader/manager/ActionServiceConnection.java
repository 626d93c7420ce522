/*
 * Handles the result of binding to the download service. When the binding succeeds, it turns the
 * action of the intent that started it into a message to the service. The connection is then
 * released, whether or not the binding succeeded and whatever the action was, so each instance
 * handles one binding.
 */
package com.code.app.downloader.manager;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import app.downloader.DownloadServiceConnection;
import app.downloader.ServiceBindingListener;

public final class ActionServiceConnection implements ServiceBindingListener {
    public final DownloadServiceConnection connection;
    public final Intent intent;

    public ActionServiceConnection(Intent intent, DownloadServiceConnection downloadServiceConnection) {
        this.intent = intent;
        this.connection = downloadServiceConnection;
    }

    @Override
    public void onBindingChanged(boolean connected, ComponentName componentName, IBinder iBinder) {
        // Nothing is sent when the binding failed, the action is null or the action matches no
        // case.
        if (connected) {
            String action = this.intent.getAction();
            if (action != null) {
                switch (action) {
                    case "download_action_stop_all": {
                        DownloadServiceConnection target = this.connection;
                        DownloadServiceConnection instance = DownloadServiceConnection.instance;
                        target.send(16, null);
                        break;
                    }
                    case "download_action_pause_all": {
                        DownloadServiceConnection target = this.connection;
                        DownloadServiceConnection instance = DownloadServiceConnection.instance;
                        target.send(10, null);
                        break;
                    }
                    case "download_action_resume_all": {
                        DownloadServiceConnection target = this.connection;
                        DownloadServiceConnection instance = DownloadServiceConnection.instance;
                        target.send(13, null);
                        break;
                    }
                    case "download_action_retry":
                        // The retry message carries the download_id extra as its int argument; if
                        // the extra is absent it defaults to 0.
                        this.connection.sendMessage(20, this.intent.getIntExtra("download_id", 0), null);
                        break;
                }
            }
        }
        // Runs on every path, so the connection is held only long enough to deliver a single
        // action.
        this.connection.release();
    }
}

/*
 * Receives broadcasts from download notification controls. Each broadcast creates a new service
 * connection on the application context and binds it, passing in an ActionServiceConnection that
 * forwards the intent's action and then releases the connection.
 */
package com.code.app.downloader.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.downloader.DownloadServiceConnection;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadNotificationControlReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        DownloadServiceConnection instance = DownloadServiceConnection.instance;
        // The application context is used because a receiver's own context cannot bind to
        // services.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        DownloadServiceConnection connection = new DownloadServiceConnection(applicationContext, null);
        connection.bindService(new ActionServiceConnection(intent, connection));
    }
}

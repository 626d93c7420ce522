/*
 * Stops the running AutoDownloadService, if one is recorded, whenever this receiver gets any
 * broadcast.
 */
package com.code.app.view.download;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class AutoDownloadServiceActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        Service instance = AutoDownloadService.instance;
        if (instance != null) {
            instance.stopSelf();
        }

        // The static reference is cleared even when it was already null, so later checks see no
        // service.
        AutoDownloadService.instance = null;
    }
}

// Stands in for com.onesignal.OneSignal (push notifications SDK) under its minified name k1_2:
// z(context) = initWithContext, O(appId) = setAppId. Plain stand-in: it keeps what it is given and
// registers for no push.
package com.onesignal;

import android.content.Context;

public final class k1_2 {
    public static Context context;
    public static String appId;

    private k1_2() {
    }

    public static void z(Context context) {
        k1_2.context = context.getApplicationContext();
    }

    public static void O(String appId) {
        k1_2.appId = appId;
    }
}

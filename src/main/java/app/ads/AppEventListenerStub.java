/*
 * Handles Binder calls for the interface named in the super call and forwards each incoming pair
 * of strings to an AppEventHandler.
 */
package app.ads;

import android.os.Parcel;

import events.AppEventHandler;

public final class AppEventListenerStub extends com.google.android.gms.internal.ads.ys implements com.google.android.gms.internal.ads.qy {
    public static final int DEFAULT_VALUE;
    public final AppEventHandler listener;

    static {
        DEFAULT_VALUE = 0;
    }

    public AppEventListenerStub(AppEventHandler listener) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.listener = listener;
    }

    /**
     * Only transaction code 1 is handled: two strings are read in order and passed to t, then a
     * no-exception reply is written. Any other code returns false.
     */
    @Override
    public final boolean M8(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        t(parcel.readString(), parcel.readString());
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void t(String str, String str2) {
        this.listener.onAppEvent(str, str2);
    }
}

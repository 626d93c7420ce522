// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the remote SDK: its lock (b), whether it started (c) and its service (a).
package com.google.android.gms.internal.ads;

public class o4_2 {
    public static final Object b = new Object();
    public static boolean c;
    public Service a;

    public interface Service {
        void Q5(app.wrapper.Wrapped wrapped) throws android.os.RemoteException;
    }
}

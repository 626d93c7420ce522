// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a remote client (V7 = failure, h1 = the response's pipe).
package com.google.android.gms.internal.ads;

public interface f5_2 {
    void V7(zzazy error) throws android.os.RemoteException;

    void h1(android.os.ParcelFileDescriptor response) throws android.os.RemoteException;
}

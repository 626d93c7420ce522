// Stands in for play-services-ads' internal ad listener (minified g6_2); h6 is its load-failure call with an error code.
package com.google.android.gms.internal.ads;

public interface g6_2 {
    void h6(int errorCode) throws android.os.RemoteException;
}

// Stands in for play-services-ads' internal rewarded-ad listener (minified q5_2); t2 is its failure call with an error code.
package com.google.android.gms.internal.ads;

public interface q5_2 {
    void t2(int errorCode) throws android.os.RemoteException;
}

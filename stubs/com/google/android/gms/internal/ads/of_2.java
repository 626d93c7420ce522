// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a part (of_2) that the SDK's services are built with.
package com.google.android.gms.internal.ads;

public class of_2 {

    public Adapter a;

    public interface Adapter {
        boolean isInitialized() throws android.os.RemoteException;

        boolean V2() throws android.os.RemoteException;

        void H2(wrapper.ObjectHolder context, uc_2 callback, java.util.List<String> signals) throws android.os.RemoteException;
    }
}

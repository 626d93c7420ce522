// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a holder of the remote service that a flag is sent to.
package app.ads;

public class RemoteCallHolder {
    public Service service;

    public interface Service {
        void send(com.google.android.gms.internal.ads.i_2 flag) throws android.os.RemoteException;
    }
}

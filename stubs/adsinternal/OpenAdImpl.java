package adsinternal;

import android.os.RemoteException;

import appopen.OpenAd;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the app-open ad implementation (zzsq); delegate is the remote app-open ad.
public final class OpenAdImpl extends OpenAd {
    public interface Delegate {
        void show(Object activityWrapper, Object callback) throws RemoteException;
    }

    public final Delegate delegate;

    public OpenAdImpl(Delegate delegate) {
        this.delegate = delegate;
    }
}

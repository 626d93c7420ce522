// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the listeners of a native ad load, one per template, by custom template id, and for a publisher ad view.
package app.ads;

import android.os.RemoteException;

public class NativeAdListeners {
    public TemplateOneListener templateOneListener;
    public TemplateTwoListener templateTwoListener;
    public TemplateSixListener templateSixListener;
    public com.google.android.gms.internal.ads.f2_2 templateSevenListener;
    public final androidx.collection.SimpleArrayMap<String, com.google.android.gms.internal.ads.y0_2> customTemplateListeners = new androidx.collection.SimpleArrayMap<>();
    public com.google.android.gms.internal.ads.e1_2 loadListener;

    public interface TemplateOneListener {
        void J4(Object ad) throws RemoteException;
    }

    public interface TemplateTwoListener {
        void Y6(Object ad) throws RemoteException;
    }

    public interface TemplateSixListener {
        void z2(Object ad) throws RemoteException;
    }
}

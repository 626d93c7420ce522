/*
 * Binder stub that receives a custom-rendered-ad-loaded transaction and forwards it to a
 * CustomRenderedAdLoadedListener. M8 reads the incoming binder, turns it into a CustomRenderedAd
 * and calls m8. m8 wraps the ad in a DispatchAction for the listener. The descriptor string passed
 * to the superclass names the interface this stub serves.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.l_2;
import com.google.android.gms.internal.ads.ys;

import customad.CustomRenderedAdLoadedListener;

public final class CustomRenderedAdListenerStub extends ys implements l_2 {
  public final CustomRenderedAdLoadedListener listener;

  public CustomRenderedAdListenerStub(CustomRenderedAdLoadedListener listener) {
    super("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
    this.listener = listener;
  }

  @Override
  public final boolean M8(int code, Parcel data, Parcel reply, int flags) {
    // Only transaction code 1 is handled; any other code returns false without reading data.
    if (code == 1) {
      IBinder binder = data.readStrongBinder();
      CustomRenderedAd customRenderedAd;
      // A null binder produces a null ad, and that null is still passed on to the listener.
      if (binder == null) {
        customRenderedAd = null;
      } else {
        // A binder from this process that already implements CustomRenderedAd is used directly.
        // Any other binder is wrapped in a CustomRenderedAdProxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
        customRenderedAd = localInterface instanceof CustomRenderedAd
            ? (CustomRenderedAd) localInterface
            : new CustomRenderedAdProxy(binder);
      }
      m8(customRenderedAd);
      // The no-exception marker goes into the reply before true is returned, which is what Binder
      // reply parcels expect.
      reply.writeNoException();
      return true;
    }
    return false;
  }

  @Override
  public final void m8(CustomRenderedAd customRenderedAd) {
    this.listener.onAdLoaded(new DispatchAction(customRenderedAd));
  }
}

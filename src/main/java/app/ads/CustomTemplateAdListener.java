/*
 * Relays a native custom template ad event to a mediation adapter's remote listener. F0 reads the
 * loader's adLoadedListener and wraps the incoming ad with CustomTemplateAdLoader.wrapAd. It then
 * takes the MediationAdapterListener held by that callback. Only when the wrapped ad is a
 * NativeCustomTemplateAdImpl does it call F0 on the remote listener, passing the underlying remote
 * ad and the template id.
 */
package app.ads;

import android.os.RemoteException;

import clicks.CustomClickListener;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.b3_2;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.w0_2;

import common.AdLogger;

import java.util.Objects;

import mediation.NativeCustomTemplateAd;

public final class CustomTemplateAdListener extends w0_2 {
  public final CustomTemplateAdLoader listener;

  public CustomTemplateAdListener(CustomTemplateAdLoader listener, CustomClickListener mediationListener) {
      this.listener = listener;
  }

  @Override
  public final void F0(o0_2 appEvent, String templateId) {
      CustomTemplateAdLoader listener = this.listener;
      NativeCustomTemplateAd.Listener mediationAdLoadCallback = listener.adLoadedListener;
      // Without an adLoadedListener the event is ignored before any wrapping happens.
      if (mediationAdLoadCallback == null) {
          return;
      }
      NativeCustomTemplateAd mediationNativeAd = CustomTemplateAdLoader.wrapAd(listener, appEvent);
      // The callback must be an AbstractAdViewAdapter.e_2 whose field i holds a
      // MediationAdapterListener; any other type throws ClassCastException.
      MediationAdapterListener adapterListener =
              (MediationAdapterListener) ((AbstractAdViewAdapter.e_2) mediationAdLoadCallback).i;
      // Throws NullPointerException when that field is null.
      Objects.requireNonNull(adapterListener);
      if (mediationNativeAd instanceof NativeCustomTemplateAdImpl) {
          try {
              ((b3_2) adapterListener.remoteListener).F0(((NativeCustomTemplateAdImpl) mediationNativeAd).remoteAd, templateId);
          } catch (RemoteException e) {
              // A RemoteException is logged and swallowed, so it does not reach the caller.
              AdLogger.logError("#007 Could not call remote method.", e);
          }
      } else {
          // Other ad types have no remote ad to forward, so only a warning is logged.
          AdLogger.logWarning("Unexpected native custom template ad type.");
      }
  }
}

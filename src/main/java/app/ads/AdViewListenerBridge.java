/*
 * Hands a loaded template ad from the base listener callback on to a native callback: J4 wraps the
 * ad, takes the callback and adapter from the stored listener, and reports the load through a
 * mapper.
 */
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.v0_2;

import adapters.NativeCallback;
import templates.TemplateAd;

public final class AdViewListenerBridge extends v0_2 {
    public final TemplateAd.LoadListener listener;

    public AdViewListenerBridge(TemplateAd.LoadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void J4(k0_2 ad) {
        TemplateAd.LoadListener listener = this.listener;
        TemplateAdWrapper wrapper = new TemplateAdWrapper(ad);
        // The stored listener must be an AbstractAdViewAdapter.e_2, or this cast throws
        // ClassCastException.
        AbstractAdViewAdapter.e_2 adapterListener = (AbstractAdViewAdapter.e_2) listener;
        NativeCallback callback = adapterListener.i;
        AbstractAdViewAdapter abstractAdViewAdapter = adapterListener.h;
        // The wrapped ad reaches the callback only through this mapper, which is passed together
        // with the adapter.
        AbstractAdViewAdapter.a_2 mapper = new AbstractAdViewAdapter.a_2(wrapper);
        ((NativeCallbackAdapter) callback).onTemplateLoaded(abstractAdViewAdapter, mapper);
    }
}

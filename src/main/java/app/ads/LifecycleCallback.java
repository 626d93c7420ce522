/*
 * Turns an overlay close into an onAdClosed call sent through the AdEventDispatcher it was built
 * with.
 */
package app.ads;

import app.overlay.OverlayListener;

public final class LifecycleCallback implements OverlayListener {
    public final AdEventDispatcher listener;

    public LifecycleCallback(AdEventDispatcher dispatcher) {
        this.listener = dispatcher;
    }

    @Override
    public final void onOverlayClosed() {
        AdEventDispatcher dispatcher = this.listener;
        dispatcher.dispatch(AdEventListener2::onAdClosed);
    }
}

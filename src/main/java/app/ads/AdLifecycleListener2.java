/*
 * Adapts LifecycleListener callbacks to an AdEventDispatcher. onOpened hands
 * AdEventListener2::onAdOpened to the dispatcher's i0, onFinished hands
 * AdEventListener2::onAdFailedToLoad to it, and pause and resume do nothing.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;

import lifecycle.LifecycleListener;

public final class AdLifecycleListener2 implements LifecycleListener {
    public final AdEventDispatcher delegate;
    public AtomicBoolean finished;
    
    public AdLifecycleListener2(final AdEventDispatcher delegate) {
        super();
        this.finished = new AtomicBoolean(false);
        this.delegate = delegate;
    }
    
    @Override
    public final void onOpened() {
        this.delegate.i0(AdEventListener2::onAdOpened);
    }
    
    @Override
    public final void onPause() {
    }
    
    @Override
    public final void onResume() {
    }
    
    @Override
    public final void onFinished() {
        // The flag is set before the dispatch, so it already reads true while the dispatcher runs;
        // nothing in this class resets it.
        this.finished.set(true);
        this.delegate.i0(AdEventListener2::onAdFailedToLoad);
    }

}

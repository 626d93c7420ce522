/*
 * Forwards ad lifecycle callbacks to a replaceable delegate, guarding each hand-off with one lock
 * so the delegate can be swapped or cleared between events. Load outcomes (loaded and both failure
 * forms) first push a fresh snapshot of the session to its observer, outside the lock. Click,
 * impression and open events forward only.
 */
package app.ads;

public final class DelegatingAdListener extends com.google.android.gms.ads.AdListener {

    public final AdLoadSession adsApi;

    /**
     * May be null, in which case events are dropped; writers should hold lock so each forward sees
     * a consistent value.
     */
    public com.google.android.gms.ads.AdListener delegate;
    public final Object lock = new Object();

    public DelegatingAdListener(AdLoadSession adsApi) {
        this.adsApi = adsApi;
    }

    @Override
    public final void onAdClicked() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        // The snapshot is published before the delegate hears of the failure, and it is published
        // even when no delegate is set.
        this.adsApi.observer.onSnapshot(this.adsApi.snapshot());
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdFailedToLoad(i);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.d_2 error) {
        this.adsApi.observer.onSnapshot(this.adsApi.snapshot());
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdFailedToLoad(error);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdImpression();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        this.adsApi.observer.onSnapshot(this.adsApi.snapshot());
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdLoaded();
            }
        }
    }

    @Override
    public final void onAdOpened() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdOpened();
            }
        }
    }
}

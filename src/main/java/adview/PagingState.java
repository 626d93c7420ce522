/*
 * Takes the native ad renderer and ad settings from an AdManager once, then copies the timeout,
 * retry limit and test-mode flag into plain fields. The cached fields only reflect the settings as
 * of the last refresh, so refresh must be called again to pick up changes.
 */
package adview;

import adunits.AdRenderer;

import app.ads2.AdManager;
import app.ads2.AdSettings;

public final class PagingState {

    public final AdRenderer viewProvider;

    public final AdSettings adState;

    public boolean initialized;

    public int cachedTimeout;

    public int cachedRetryLimit;

    public boolean cachedTestMode;

    public PagingState(AdManager adManager) {
        // Each get() result is cast, so a provider returning another type throws
        // ClassCastException here.
        this.viewProvider = (AdRenderer) adManager.getNativeAdBanner().get();
        this.adState = (AdSettings) adManager.getAdSettings().get();
        // Set before the first refresh and never cleared by this class.
        this.initialized = true;
        refresh();
    }

    public final void refresh() {
        AdSettings settings = this.adState;
        this.cachedTimeout = settings.getTimeout();
        this.cachedRetryLimit = settings.getMaxRetries();
        this.cachedTestMode = settings.isTestMode();
    }
}

/*
 * Routes per-id ad callbacks from ImpressionCommandsBase to two AdEventListener slots, one for
 * interstitials and one for rewarded ads, which the adapters fill and clear. Every override
 * ignores the id, reads its slot once into a local and forwards only when that slot is non-null,
 * so an event with no registered listener is dropped. Error codes are passed on as their enum
 * name.
 */
package app.chartboost;

import app.impression.ImpressionCommandsBase;

import settings.ImpressionError;

public final class AdDelegateRouter extends ImpressionCommandsBase {
    /**
     * Set by the InterstitialAdapter constructor and emptied by its release; with a single slot, a
     * later adapter's listener replaces an earlier one's.
     */
    public AdEventListener interstitialListener;
    /**
     * Set at RewardedAdapter construction and again on each of its loads, so the adapter that last
     * did either receives rewarded events.
     */
    public AdEventListener rewardedListener;

    @Override // app.impression.ImpressionCommandsBase
    public void onInterstitialCompleted(String id) {
        AdEventListener adEventListener = this.interstitialListener;
        if (adEventListener != null) {
            // Interstitial completion carries no count, so it is reported as progress 0.
            adEventListener.onProgress(0);
        }
    }

    @Override // app.impression.ImpressionCommandsBase
    public void onRewardedDismissed(String id) {
        AdEventListener adEventListener = this.rewardedListener;
        if (adEventListener != null) {
            adEventListener.onDismissed();
        }
    }

    @Override // app.impression.ImpressionCommandsBase
    public void onInterstitialDismissed(String id) {
        AdEventListener adEventListener = this.interstitialListener;
        if (adEventListener != null) {
            adEventListener.onDismissed();
        }
    }

    @Override // app.impression.ImpressionCommandsBase
    public void onInterstitialFailed(String id, ImpressionError.ErrorCode error) {
        AdEventListener adEventListener = this.interstitialListener;
        if (adEventListener != null) {
            adEventListener.onFailed(error.name());
        }
    }

    @Override // app.impression.ImpressionCommandsBase
    public void onRewardedCompleted(String id, int progress) {
        AdEventListener adEventListener = this.rewardedListener;
        if (adEventListener != null) {
            adEventListener.onProgress(progress);
        }
    }

    @Override // app.impression.ImpressionCommandsBase
    public void onInterstitialLoaded(String id) {
        AdEventListener adEventListener = this.interstitialListener;
        if (adEventListener != null) {
            adEventListener.onLoaded();
        }
    }

    @Override // app.impression.ImpressionCommandsBase
    public void onRewardedFailed(String id, ImpressionError.ErrorCode error) {
        AdEventListener adEventListener = this.rewardedListener;
        if (adEventListener != null) {
            adEventListener.onFailed(error.name());
        }
    }

    @Override // app.impression.ImpressionCommandsBase
    public void onRewardedLoaded(String id) {
        AdEventListener adEventListener = this.rewardedListener;
        if (adEventListener != null) {
            adEventListener.onLoaded();
        }
    }
}

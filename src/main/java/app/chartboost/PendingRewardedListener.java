/*
 * Adapts a Kotlin callback for RewardedAdapter.loadAndWait: a successful load invokes it with null
 * and a failure with the error string.
 */
package app.chartboost;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PendingRewardedListener extends RewardedAdapter.RewardedEventListener {
    public final Function1<String, Unit> callback;

    public PendingRewardedListener(Function1<? super String, Unit> callback1, RewardedAdapter rewardedAdapter) {
        // The qualified super call binds the inner RewardedEventListener to the given adapter.
        rewardedAdapter.super();
        this.callback = (Function1<String, Unit>) callback1;
    }

    @Override // app.chartboost.RewardedAdapter.RewardedEventListener, app.chartboost.AdEventListener
    public void onFailed(String str) {
        this.callback.invoke(str);
    }

    @Override // app.chartboost.RewardedAdapter.RewardedEventListener, app.chartboost.AdEventListener
    public void onLoaded() {
        this.callback.invoke(null);
    }
}

/*
 * No-argument action that shows the reward profile for the fragment's host activity. It runs only
 * while that activity exists and isAlive reports true. The manager comes from the fragment's
 * downloadRepositoryProvider field, and a null field throws an uninitialized-property error naming
 * rewardAdManager. It returns Unit otherwise.
 */
package b8;

import app.reward.RewardAdManager;

import host.HostActivity;

import com.code.app.view.more.MoreTabFragment;

import ui.SnackbarUtils;

import javax.inject.Provider;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class RewardAdInvoker extends Lambda implements Action {
    public final MoreTabFragment fragment;

    public RewardAdInvoker(MoreTabFragment moreTabFragment) {
        super(0);
        this.fragment = moreTabFragment;
    }

    @Override // functions.Action
    public final Object invoke() {
        HostActivity hostActivity = fragment.getHostActivity();
        if (hostActivity != null && SnackbarUtils.isAlive(hostActivity)) {
            gj.a_2<RewardAdManager> provider = fragment.downloadRepositoryProvider;
            if (provider != null) {
                provider.get().showRewardProfile(hostActivity);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rewardAdManager");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}

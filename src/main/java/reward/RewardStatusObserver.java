package reward;

import androidx.lifecycle.Observer;

import com.code.app.view.main.reward.RewardProfileFragment;

/** A change of the reward (a gem earned, ad-free time redeemed) redraws the reward profile. */
public final class RewardStatusObserver implements Observer<Boolean> {
    public final RewardProfileFragment fragment;

    public RewardStatusObserver(RewardProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean changed) {
        if (Boolean.TRUE.equals(changed) && fragment.getView() != null) {
            fragment.refreshRewardState();
        }
    }
}

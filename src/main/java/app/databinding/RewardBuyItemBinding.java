/*
 * Typed base for one purchasable reward row: it holds the gem view and the name, reward and detail
 * text views, plus two variables, the BuyItem and the Reward, which RewardBuyItemBindingImpl binds
 * separately.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.code.app.view.main.reward.model.BuyItem;
import com.code.app.view.main.reward.model.Reward;

public abstract class RewardBuyItemBinding extends ViewDataBinding {

    public final FrameLayout gemView;
    public final TextView nameView;
    public final TextView rewardView;
    public final TextView detailView;

    public BuyItem buyItem;

    /**
     * This is held alongside buyItem because the end-date text is computed from both.
     */
    public Reward reward;

    public RewardBuyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout gemView, LottieAnimationView lottieGem,
                                TextView nameView, TextView rewardView, TextView detailView, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);

        this.gemView = gemView;
        this.nameView = nameView;
        this.rewardView = rewardView;
        this.detailView = detailView;
    }
}

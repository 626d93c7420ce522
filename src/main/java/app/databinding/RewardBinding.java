/*
 * Typed base for the reward screen: it is built with the app bar, redeem button, gem view, list,
 * animation and toolbar, and keeps the title and description text views plus the Reward variable
 * that RewardBindingImpl renders.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.code.app.view.main.reward.model.Reward;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class RewardBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView descriptionView;

    /**
     * setVariable in the implementation assigns this together with dirty bit 1, and the bind step
     * reads it once per pass.
     */
    public Reward reward;

    public RewardBinding(Object bindingComponent, View root, int dataBindingCount,
                         AppBarLayout appBar, MaterialButton btnRedeem,
                         ConstraintLayout gemView, RecyclerView listView,
                         LottieAnimationView lottieGem, Toolbar toolbar,
                         TextView titleView, TextView descriptionView) {
        super(bindingComponent, root, dataBindingCount);

        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

}

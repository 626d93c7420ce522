/*
 * Binds a BuyItem and a Reward to a purchase row. setVariable takes id 1 for the item and id 2 for
 * the reward, each with its own dirty bit, and bit 4 marks a full invalidate. executeBindings
 * recomputes only the texts whose inputs changed, so a new Reward alone refreshes the end-date
 * text while the name and gem cost keep their previous values. No binding component is required,
 * since every view update goes through TextViewBindingAdapter.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.code.app.view.main.reward.model.BuyItem;
import com.code.app.view.main.reward.model.Reward;
import com.video.downloadvideoforfacebookandinstagram.R;

public class RewardBuyItemBindingImpl extends RewardBuyItemBinding {

    // Bits of pending changes, cleared by executeBindings()
    public long mDirtyFlags = -1L;

    public static final SparseIntArray mViewsWithIds;

    static {
        mViewsWithIds = new SparseIntArray();
        // These views are bound by id only and take slots 4 to 6; slots 0 to 3 come from binding
        // tags, for 7 slots in all.
        mViewsWithIds.put(R.id.gemView, 4);
        mViewsWithIds.put(R.id.lottieGem, 5);
        mViewsWithIds.put(R.id.tvMessage, 6);

    }


    public RewardBuyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, mViewsWithIds));
    }

    private RewardBuyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (LottieAnimationView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.rewardView.setTag(null);
        this.detailView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.buyItem = (BuyItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (2 == variableId) {
            this.reward = (Reward) variable;
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidate bit here, because bits 1 and 2 belong to the two
            // variables.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String nameText = null;
        String detailText = null;
        String rewardText = null;

        BuyItem buyItem = this.buyItem;
        Reward reward = this.reward;
        // Mask 7 covers both variable bits and the invalidate bit; mask 5 below leaves out bit 2,
        // the reward.
        long condition = dirtyFlags & 7;
        if (condition != 0) {
            // only the buy item changed (or a full rebind)
            if ((dirtyFlags & 5) != 0 && buyItem != null) {
                // Example: after setVariable(2, reward) alone the flags are 2, and 2 & 5 is 0, so
                // this block and the name and detail updates below are skipped.
                nameText = buyItem.getAdditionalDaysText(getRoot().getContext());
                Context context = getRoot().getContext();
                // The gem text is prefixed with a minus sign.
                detailText = "-" + buyItem.getGemsText(context);
            }
            // depends on both the buy item and the reward
            if (buyItem != null) {
                // A null buyItem leaves rewardText null even when a Reward is set, which clears
                // the reward text; the reward passed here may itself be null.
                rewardText = buyItem.getEndDateText(getRoot().getContext(), reward);
            }
        }
        // This uses the same mask as the name block above, so these two views change only when the
        // BuyItem changed or on a full rebind.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.nameView, nameText);
            TextViewBindingAdapter.setText(this.detailView, detailText);
        }
        if (condition != 0) {
            TextViewBindingAdapter.setText(this.rewardView, rewardText);
        }
    }
}

/*
 * Shows the user's reward state. setVariable stores a Reward and requests a rebind, and
 * executeBindings writes the ads-free status into the title and the total gems text into the
 * description. The title compares the Reward's total redeemed time with the current clock at bind
 * time, so it changes only when something triggers another bind.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.code.app.view.main.reward.model.Reward;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.video.downloadvideoforfacebookandinstagram.R;

public class RewardBindingImpl extends RewardBinding {

    // Bits of pending changes, cleared by executeBindings()
    public long mDirtyFlags = -1L;

    public static final SparseIntArray mViewsWithIds;

    static {
        // These views are bound by id only and take slots 3 to 8; slots 0 to 2 come from binding
        // tags, for 9 slots in all.
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.appBar, 3);
        mViewsWithIds.put(R.id.toolbar, 4);
        mViewsWithIds.put(R.id.gemView, 5);
        mViewsWithIds.put(R.id.lottieGem, 6);
        mViewsWithIds.put(R.id.btnRedeem, 7);
        mViewsWithIds.put(R.id.listView, 8);

    }


    public RewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, mViewsWithIds));
    }

    private RewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title and slot 1 is the description, the reverse of their order in the
        // constructor parameters.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[3], (MaterialButton) bindings[7], (ConstraintLayout) bindings[5], (RecyclerView) bindings[8], (LottieAnimationView) bindings[6], (Toolbar) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // This constructor has no ensureBindingComponentIsNotNull call; executeBindings uses only
        // TextViewBindingAdapter and never touches mBindingComponent.
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);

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
            this.reward = (Reward) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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

        String totalGemsText = null;
        String adsFreeText = null;

        Reward reward = this.reward;
        long condition = dirtyFlags & 3;
        if (condition != 0) {
            if (reward != null) {
                // Both strings are resolved through the root view's context.
                totalGemsText = reward.getTotalGemsText(getRoot().getContext());
                Context context = getRoot().getContext();
                // the ads-free period is over once its end time has passed
                if (reward.getTotalRedeemedTime() < System.currentTimeMillis()) {
                    // Example: an end time of 1000 ms with the clock at 2000 ms picks the ended
                    // message. An end time equal to or later than now is formatted into the
                    // ads-free-until message instead.
                    adsFreeText = context.getString(R.string.message_ads_free_ended_title);
                } else {
                    adsFreeText = context.getString(R.string.message_ads_free_to_title, reward.formatDate(reward.getTotalRedeemedTime()));
                }
            }
        }
        // A null Reward leaves both strings null, which clears both text views.
        if (condition != 0) {
            TextViewBindingAdapter.setText(this.titleView, adsFreeText);
            TextViewBindingAdapter.setText(this.descriptionView, totalGemsText);
        }
    }
}

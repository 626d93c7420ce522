/*
 * Binds a purchasable reward item to a card showing two texts derived from it. setVariable stores
 * the item, sets bit 1 of mDirtyFlags and requests a rebind; invalidateAll sets bit 2.
 * executeBindings snapshots and clears the flags under the lock, and if either bit is set asks the
 * item for its texts using the root view's context and writes them to the two text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import com.code.app.view.main.reward.model.BuyItem;
import com.video.downloadvideoforfacebookandinstagram.R;

public class RewardItemBinding extends RewardItemBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The redeem text is located by id at index 3, after the card (0) and the two bound texts
        // (1 and 2).
        sparseIntArray.put(R.id.tvRedeem, 3);
    }

    public RewardItemBinding(DataBindingComponent bindingComponent, View view) {
        // The views are mapped once and handed on to the constructor below
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private RewardItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The redeem text at index 3 is passed on, but the base class keeps no field for it.
        super(bindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String daysText;
        long dirtyFlags;
        String gemsText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BuyItem buyItem = this.buyItem;
        // Both texts become null either when nothing is dirty, and then they are not written, or
        // when the item is null, which clears both views.
        if ((dirtyFlags & 3) == 0 || buyItem == null) {
            gemsText = null;
            daysText = null;
        } else {
            // The texts are built by the item itself from the root view's context, so their format
            // depends on that context's resources.
            gemsText = buyItem.getGemsText(this.mRoot.getContext());
            daysText = buyItem.getDaysText(this.mRoot.getContext());
        }
        if ((dirtyFlags & 3) != 0) {
            // priceText gets the gems text and titleText the days text.
            TextViewBindingAdapter.setText(this.priceText, gemsText);
            TextViewBindingAdapter.setText(this.titleText, daysText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Variable id 1 is the reward item; other ids return false and leave the binding
        // untouched.
        if (1 != variableId) {
            return false;
        }
        this.buyItem = (BuyItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

}

/*
 * Declares the two text views of a reward card and the nullable reward item that the concrete
 * binding reads when it writes them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.code.app.view.main.reward.model.BuyItem;

public abstract class RewardItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView titleText;

    @Nullable
    public  BuyItem buyItem;

    /**
     * Only priceText and titleText are kept; the redeemText argument is accepted and dropped.
     */
    public RewardItemBindingBase(Object obj, View view, int localFieldCount, TextView priceText, TextView titleText, TextView redeemText) {
        super(obj, view, localFieldCount);
        this.priceText = priceText;
        this.titleText = titleText;
    }
}

/*
 * Image-load target that passes the loaded drawable to showPromotion as the dialog background. Its
 * c callback passes null instead, so the dialog falls back to the primary color. The promotion's
 * icon is then loaded separately inside showPromotion.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.code.domain.app.model.Promotion;

import u5.g_2;

public final class PromotionImageTarget extends g_2 {
    public final Activity activity;
    public final Promotion promotion;
    public final PromotionDialogHelper helper;

    public PromotionImageTarget(PromotionDialogHelper promotionDialogHelper, Activity activity, Promotion promotion) {
        this.helper = promotionDialogHelper;
        this.activity = activity;
        this.promotion = promotion;
    }

    @Override // u5.g_2
    public void c(Drawable drawable) {
        this.helper.showPromotion(this.activity, this.promotion, null);
    }

    @Override // u5.g_2
    public void e(Object obj, v5.d_2 transition) {
        Drawable drawable = (Drawable) obj;
        t9.m_2.e(drawable, "resource");
        this.helper.showPromotion(this.activity, this.promotion, drawable);
    }
}

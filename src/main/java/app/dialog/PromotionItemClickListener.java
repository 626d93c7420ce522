/*
 * Click handler for the promotion carousel. The clicked page position indexes the promotion's
 * banner links, and the matching URL is opened through the helper.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.media.request.MediaRequest;
import app.ui.banner.api.BannerItemClickListener;

import com.code.domain.app.model.Promotion;

import java.util.List;

public final class PromotionItemClickListener implements BannerItemClickListener {
    public final Context appContext;
    public final Promotion promotion;
    public final PromotionDialogHelper helper;

    public PromotionItemClickListener(Promotion promotion, PromotionDialogHelper helper, Context context) {
        this.promotion = promotion;
        this.helper = helper;
        this.appContext = context;
    }

    @Override
    public void onItemClick(int position, MediaRequest mediaRequest, View view) {
        List<String> bannerLinks = this.promotion.getBannerLinks();
        if (bannerLinks != null) {
            boolean inRange = false;
            // A null link list or a position outside 0..size-1 does nothing, because links are
            // matched to banners only by index. For example, with two links, positions 0 and 1
            // open a URL and position 2 is ignored.
            if (position >= 0 && position < bannerLinks.size()) {
                inRange = true;
            }
            if (inRange) {
                PromotionDialogHelper helper = this.helper;
                Context appContext = this.appContext;
                t9.m_2.d(appContext, "appContext");
                helper.openUrl(appContext, bannerLinks.get(position));
            }
        }
    }
}

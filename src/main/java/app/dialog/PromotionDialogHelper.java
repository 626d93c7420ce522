/*
 * Shows a promotion in a custom dialog. When an icon URL is present, the icon is loaded first, and
 * the dialog is built from inside the load callbacks. showPromotionDialog turns each non-empty
 * promotion text into a dialog button and adds a close button when none is configured. When the
 * promotion has banners, it also adds an auto-playing carousel whose items open the matching
 * banner link through openUrl. Once the dialog is shown, the promotion id is saved under
 * LAST_PROMOTION_PREF_KEY, so preferences must be assigned by then. Errors while building or
 * showing the dialog are logged, not rethrown.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import app.ads2.AdSettings;
import app.alert.CustomDialog;
import app.alert.DialogUtils;
import app.carousel.PagerCarousel;
import app.listener.DelegatingListener;
import app.playback.Dispatcher;
import logging.Logger2;
import app.media.request.MediaRequest;
import app.network.Destroyable;
import app.playback.PromotionCloseListener;
import app.ui.banner.BannerPagerAdapter;
import app.util.ViewUtils;

import com.code.app.easybanner.view.BannerViewPager;
import com.code.domain.app.model.Promotion;
import com.video.downloadvideoforfacebookandinstagram.R;

import java.util.ArrayList;
import java.util.Collection;

public final class PromotionDialogHelper implements Destroyable {
    public final AdSettings adSettings;

    public PromotionDialogHelper(AdSettings adSettings) {
        t9.m_2.e(adSettings, "adSettings");
        this.adSettings = adSettings;
    }

    /**
     * Assigned after construction. If it is still unset, the dialog still appears, but saving the
     * id fails and that failure is only logged.
     */
    public SharedPreferences preferences;

    /**
     * Never returns null: when the field is unset, the method ends by throwing instead of
     * returning.
     */
    public final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        t9.m_2.l("preferences");
        throw null;
    }


    /**
     * An empty string is ignored. Any failure while parsing the URI or starting the view intent,
     * such as no app being able to handle it, is logged instead of propagated.
     */
    public final void openUrl(Context context, String str) {
        if (str.length() > 0) {
            try {
                Uri uri = Uri.parse(str);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(268435456);
                context.startActivity(intent);
            } catch (Throwable th) {
                Logger2.logError(th);
            }
        }
    }

    /**
     * Returns at once for a destroyed or finishing activity. With an icon URL, the dialog appears
     * only once a load callback runs: c shows it without a header image, and e shows it with the
     * loaded drawable.
     */
    public final void showPromotion(final Activity activity, final Promotion promotion, final Drawable background) {
        if (activity.isDestroyed() | activity.isFinishing()) {
            return;
        }
        if (!TextUtils.isEmpty(promotion.getIconUrl())) {
            com.bumptech.glide.b_2 requestBuilder = y4.b_2.b(activity).m.e(activity).l(promotion.getIconUrl());
            requestBuilder.E(new u5.g_2() {
                @Override // u5.g_2
                public void c(Drawable placeholder) {
                    showPromotionDialog(activity, promotion, background, null);
                }

                @Override // u5.g_2
                public void e(Object resource, v5.d_2 transition) {
                    Drawable icon = (Drawable) resource;
                    t9.m_2.e(icon, "resource");
                    showPromotionDialog(activity, promotion, background, icon);
                }
            }, null, requestBuilder, x5.e_2.a);
            return;
        }
        showPromotionDialog(activity, promotion, background, null);
    }

    public final void showPromotionDialog(final Activity activity, final Promotion promotion, Drawable background, Drawable headerImage) {
        if (activity.isDestroyed() | activity.isFinishing()) {
            return;
        }
        Context applicationContext = activity.getApplicationContext();
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            builder.autoDismiss = true;
            builder.cancelable = true;
            builder.cancelOnTouchOutside = false;
            // Each text below is applied only when it is non-empty; isEmpty also treats null as
            // empty, leaving the builder's defaults.
            if (!TextUtils.isEmpty(promotion.getTitle())) {
                builder.title = String.valueOf(promotion.getTitle());
            }
            if (!TextUtils.isEmpty(promotion.getMessage())) {
                builder.message = String.valueOf(promotion.getMessage());
            }
            if (!TextUtils.isEmpty(promotion.getCta())) {
                builder.positiveText = String.valueOf(promotion.getCta());
                builder.positiveListener = new DownloadManager2(this, promotion, applicationContext);
            }
            if (!TextUtils.isEmpty(promotion.getBtnNeu())) {
                builder.neutralText = String.valueOf(promotion.getBtnNeu());
                builder.neutralListener = new Dispatcher(this);
            }
            if (!TextUtils.isEmpty(promotion.getBtnNeg())) {
                builder.negativeText = String.valueOf(promotion.getBtnNeg());
                builder.negativeListener = new DelegatingListener(this);
            }
            // Without any configured button the dialog still gets a close button
            if (TextUtils.isEmpty(promotion.getCta()) && TextUtils.isEmpty(promotion.getBtnNeg()) && TextUtils.isEmpty(promotion.getBtnNeu())) {
                builder.negativeText = builder.context.getString(R.string.btn_close);
                builder.negativeListener = new PromotionCloseListener(this);
            }
            if (headerImage != null) {
                builder.headerImage = headerImage;
                builder.headerStyle = 1;
            } else {
                builder.headerStyle = 2;
            }
            if (background == null) {
                builder.backgroundColor = g0.a_2.b(builder.context, R.color.colorPrimary);
            } else {
                builder.backgroundDrawable = background;
            }
            Collection<?> bannerCollection = promotion.getBanners();
            // A null or empty banner list skips the carousel, so the dialog has only its text and
            // buttons.
            if (bannerCollection != null && !bannerCollection.isEmpty()) {
                View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_promotion_content, null, false);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // getRealMetrics reports the full display size, including system decorations, so
                // the portrait test compares the physical width and height.
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
                int widthPixels = displayMetrics.widthPixels;
                DisplayMetrics displayMetrics2 = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics2);
                int heightPixels = displayMetrics2.heightPixels;
                // In portrait the banner takes 55% of the screen height
                if (heightPixels > widthPixels) {
                    View findViewById = contentView.findViewById(R.id.bannerView);
                    DisplayMetrics displayMetrics3 = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics3);
                    // Example: on a 1080x2340 display the banner fills the width and is
                    // 2340*55/100 = 1287 pixels tall (integer division). In landscape the layout's
                    // own size is kept.
                    int screenHeight = displayMetrics3.heightPixels;
                    ((ViewGroup) findViewById).setLayoutParams(new FrameLayout.LayoutParams(-1, (screenHeight * 55) / 100));
                }
                builder.contentView = contentView;
                // The dp values become pixels: no side or bottom padding, and 10 dp above the
                // content.
                builder.contentPaddingLeft = DialogUtils.dpToPx(builder.context, 0);
                builder.contentPaddingRight = DialogUtils.dpToPx(builder.context, 0);
                builder.contentPaddingTop = DialogUtils.dpToPx(builder.context, 10);
                builder.contentPaddingBottom = DialogUtils.dpToPx(builder.context, 0);
                BannerViewPager bannerViewPager = (BannerViewPager) contentView.findViewById(R.id.bannerView);
                t9.m_2.d(bannerViewPager, "bannerViewPager");
                PagerCarousel pagerCarousel = new PagerCarousel(bannerViewPager, new BannerPagerAdapter(activity, new DownloadListener()));
                BannerViewPager carouselPager = pagerCarousel.viewPager;
                if (carouselPager != null) {
                    carouselPager.setTransitionInterval(1000);
                }
                // The auto-play interval is set to 5000 ms with a 1000 ms page transition.
                // Auto-play is then stopped and restarted, and looping is turned on.
                pagerCarousel.autoPlayInterval = 5000L;
                pagerCarousel.stopAutoPlay();
                pagerCarousel.startAutoPlay();
                pagerCarousel.loop = true;
                int pageMargin = ViewUtils.dpToPx(10);
                ViewPager viewPager = pagerCarousel.viewPager;
                if (viewPager != null) {
                    viewPager.setPageMargin(pageMargin);
                }
                Iterable<String> banners = promotion.getBanners();
                t9.m_2.c(banners);
                ArrayList arrayList = new ArrayList(ik.f_2.u(banners, 10));
                // Each banner URL becomes one request in list order, so carousel position i
                // corresponds to banner i and, through the click listener, to banner link i.
                for (String str : banners) {
                    MediaRequest mediaRequest = new MediaRequest(str);
                    mediaRequest.priority = 1;
                    mediaRequest.maxSize = ViewUtils.dpToPx(12);
                    arrayList.add(mediaRequest);
                }
                pagerCarousel.setItems(arrayList);
                PromotionItemClickListener promotionItemClickListener = new PromotionItemClickListener(promotion, this, applicationContext);
                pagerCarousel.adapter.itemClickListener = promotionItemClickListener;
            }
            // The id is saved only after show() returns. If anything before that throws, nothing
            // is stored and the error is only logged.
            CustomDialog promotionDialog = new CustomDialog(builder);
            promotionDialog.show();
            getPreferences().edit().putString("LAST_PROMOTION_PREF_KEY", promotion.getId()).apply();
        } catch (Throwable th) {
            Logger2.logError(th);
        }
    }
}

/*
 * Resolves the banner ad provider for a BannerAdContainerView when invoked, by finding the DI
 * component from the view's context and asking its ad client for the banner provider. It returns
 * null when no component is found or the component returns no ad manager.
 */
package ads;

import android.content.Context;
import android.view.View;

import app.ads2.AdManager;

import adunits.BannerAd;

import com.code.app.ads.BannerAdContainerView;

import app.di.AppComponentImpl;
import app.di.DiComponent;

import extensions.ViewUtils;

import t9.m_2;

import tk.j_2;

public final class BannerAdContainerLookup extends j_2 implements sk.a_2 {
    public final BannerAdContainerView container;

    public BannerAdContainerLookup(BannerAdContainerView bannerAdContainerView) {
        super(0);
        this.container = bannerAdContainerView;
    }

    @Override
    public Object invoke() {
        View view = this.container;
        m_2.e(view, "<this>");
        Context context = view.getContext();
        m_2.d(context, "context");
        DiComponent component = ViewUtils.findComponent(context);
        gj.a_2<BannerAd> provider = null;
        if (component != null) {
            AdManager adManager = ((AppComponentImpl) component).getAdClient();
            if (adManager != null) {
                provider = adManager.getBanner();
            }
        }
        return provider;
    }
}

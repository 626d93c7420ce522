// Stands in for Chartboost's ChartboostBanner: a blank view whose presenter caches nothing and
// reports NO_AD_FOUND to the listener.
package com.chartboost.sdk;

import android.content.Context;
import android.widget.FrameLayout;

import app.impression.ImpressionCallbacks;
import banner.BannerPresenter;
import banner.BannerSize;

public class ChartboostBanner extends FrameLayout {
    public final BannerPresenter h;

    public ChartboostBanner(Context context, String location, BannerSize size, ImpressionCallbacks listener) {
        super(context);
        h = new BannerPresenter(this, location, listener);
    }

    public void setListener(ImpressionCallbacks listener) {
        h.listener = listener;
    }

    public void setAutomaticallyRefreshesContent(boolean refresh) {
        h.autoRefresh = refresh;
    }
}

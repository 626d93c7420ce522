package app.carousel;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import app.listener.PlaylistSegments;
import app.ui.banner.BannerPagerAdapter;

import com.code.app.easybanner.view.BannerViewPager;

/**
 * A banner pager that turns its pages by itself: while auto-play runs, every autoPlayInterval ms it
 * moves to the next page (PlaylistSegments' carousel step, which goes back to the first page after
 * the last); without loop it stops on the last page.
 */
public final class PagerCarousel {
    public BannerViewPager viewPager;
    public final BannerPagerAdapter adapter;
    public long autoPlayInterval = 3000L;
    public boolean loop;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = new PlaylistSegments(this);
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            BannerViewPager pager = viewPager;
            PagerAdapter pagerAdapter = pager == null ? null : pager.getAdapter();
            if (pager == null || pagerAdapter == null) {
                return;
            }
            if (!loop && pager.getCurrentItem() >= pagerAdapter.getCount() - 1) {
                return;
            }
            step.run();
            handler.postDelayed(this, autoPlayInterval);
        }
    };

    public PagerCarousel(BannerViewPager viewPager, BannerPagerAdapter adapter) {
        this.viewPager = viewPager;
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
    }

    @SuppressWarnings("unchecked")
    public void setItems(List items) {
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void startAutoPlay() {
        handler.postDelayed(autoPlay, autoPlayInterval);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlay);
    }
}

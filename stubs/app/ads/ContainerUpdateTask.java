// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a task that updates the media container of a populator; it changes nothing; it does no ad work.
package app.ads;

import android.view.ViewGroup;

public final class ContainerUpdateTask implements Runnable {
    public ContainerUpdateTask(NativeViewPopulator populator, ViewGroup container) {
    }

    @Override
    public void run() {
    }
}

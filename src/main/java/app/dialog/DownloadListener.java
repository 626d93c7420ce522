package app.dialog;

import app.media.request.MediaRequest;
import app.ui.banner.ImageBannerViewHolder;
import app.ui.banner.VideoBannerViewHolder;
import app.ui.banner.api.BannerViewFactory;
import app.ui.banner.api.BannerViewFactoryProvider;

/** The promotion's banner pages: a video page for a video item, an image page otherwise. */
public final class DownloadListener implements BannerViewFactoryProvider<MediaRequest> {
    @Override
    public BannerViewFactory<MediaRequest> getViewFactory(MediaRequest item) {
        if (item.type == MediaRequest.MediaType.VIDEO) {
            return new VideoBannerViewHolder.VideoBannerViewHolderFactory(0, 1);
        }
        return new ImageBannerViewHolder.ImageBannerViewHolderFactory(0);
    }
}

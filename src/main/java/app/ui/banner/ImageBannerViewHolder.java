/*
 * Shows a banner item as an image loaded into the page view when that view is an ImageView. bind
 * builds an image request from the item's url and shapes it by maxSize and priority. It then loads
 * the image into the view and installs a click handler. setActive raises the view while active.
 * recycle drops the image view, so bind and setActive then skip all view work.
 */
package app.ui.banner;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.media.request.MediaRequest;
import app.ui.banner.api.BannerViewFactory;

import b5.h_2;

import com.video.downloadvideoforfacebookandinstagram.R;

import k5.i_2;
import k5.x_2;

public final class ImageBannerViewHolder extends BannerViewHolder {

    /**
     * Null when the inflated view is not an ImageView, and after recycle.
     */
    public ImageView imageView;
    /**
     * Last active state applied; starts false.
     */
    public boolean selected;

    public ImageBannerViewHolder(View itemView) {
        super(itemView);
        this.imageView = itemView instanceof ImageView ? (ImageView) itemView : null;
    }

    @Override
    public void bind(Object o, int position) {
        MediaRequest item = (MediaRequest)o;
        // Any Throwable while building or starting the request goes to am.a_2.d. If that happens
        // before the click handler is set, the view keeps no new handler.
        try {
            ImageView imageView = this.imageView;
            if (imageView != null) {
                com.bumptech.glide.b_2<Drawable> request = y4.b_2.f(imageView).l(item.url);

                com.bumptech.glide.b_2 requestBuilder;
                Integer cornerRadius = item.maxSize;
                // With a maxSize, the scale transformation and the rounded corners are passed
                // together, in that order, as one b5.d_2. maxSize is used as the corner value.
                if (cornerRadius != null) {
                    x_2 roundedCorners = new x_2(cornerRadius != null ? cornerRadius : 0);
                    // Scale type 1 is center-inside; any other value is center-crop.
                    h_2 scaleTransformation = item.priority == 1 ? new i_2() : new k5.h_2();
                    h_2[] transformations = new h_2[] {
                            scaleTransformation,
                            roundedCorners
                    };
                    t5.a_2 transformed = request.t(new b5.d_2<>(transformations), true);
                    requestBuilder = (com.bumptech.glide.b_2) transformed;
                } else {
                    // Without a maxSize no corners are added; priority 1 still selects a different
                    // request option from any other value.
                    if (item.priority == 1) {
                        requestBuilder = request.b(new t5.f_2().e());
                    } else {
                        requestBuilder = request.b(new t5.f_2().d());
                    }
                }


                requestBuilder
                        .I(m5.c_2.c())
                        .F(imageView);

                // A new handler on each bind captures the current position and item, so a rebound
                // view reports its latest data.
                imageView.setOnClickListener(new BannerItemClickHandler(this, position, item, imageView));
            }
        } catch (Throwable e) {
            am.a_2.d(e);
        }
    }

    @Override
    public void setActive(boolean isActive) {
        // Equal states return early; because selected starts false, a first setActive(false)
        // changes nothing.
        if (selected == isActive) {
            return;
        }
        selected = isActive;

        View itemView = this.imageView;
        if (itemView != null) {
            // The active page is raised to elevation 10, the others lowered to 0.
            itemView.setElevation(isActive ? 10f : 0f);
        }
    }

    @Override
    public void recycle() {
        this.imageView = null;
    }

    public static final class ImageBannerViewHolderFactory implements BannerViewFactory<MediaRequest> {

        public ImageBannerViewHolderFactory(int flags) {}

        @Override
        public BannerViewHolder<MediaRequest> createViewHolder(LayoutInflater inflater, ViewGroup container, int position) {
            // attachToRoot is false because the adapter adds the view itself in e.
            return new ImageBannerViewHolder(inflater.inflate(R.layout.list_item_promotion_banner_image, container, false));
        }
    }
}

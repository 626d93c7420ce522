/*
 * Click listener shared by image and video banner holders. Each constructor fixes kind and stores
 * the holder, position, item and view as plain fields. onClick uses kind to cast them back and
 * passes position, item and view to the holder's listener.
 */
package app.ui.banner;

import android.view.View;
import android.widget.ImageView;

import app.media.request.MediaRequest;

import com.code.app.easybanner.view.BannerPlayerView;

public final class BannerItemClickHandler implements View.OnClickListener {

    // 0: image holder, 1: video holder.
    public final int kind;

    /**
     * The holder's listener is read at click time. If the adapter clears it when the page is
     * destroyed, later clicks notify no one.
     */
    public final Object target;
    public final int position;
    public final MediaRequest item;
    /**
     * Typed as Object so it can hold either an ImageView or a BannerPlayerView; onClick casts it
     * back according to kind.
     */
    public final Object view;

    public BannerItemClickHandler(ImageBannerViewHolder target,
                                  int position, MediaRequest item, ImageView view) {
        this.kind = 0;
        this.target = target;
        this.position = position;
        this.item = item;
        this.view = view;
    }

    public BannerItemClickHandler(VideoBannerViewHolder target,
                                  int position, MediaRequest item, BannerPlayerView view) {
        this.kind = 1;
        this.target = target;
        this.position = position;
        this.item = item;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // The clicked View v is ignored; the stored view is what reaches the listener.
        switch (kind) {
            case 0: {
                ImageBannerViewHolder target = (ImageBannerViewHolder) this.target;
                int position = this.position;
                MediaRequest item = this.item;
                ImageView view = (ImageView) this.view;
                // With no listener set, the click is dropped silently.
                if (target.listener != null) {
                    target.listener.onItemClick(position, item, view);
                }

            }
            break;
            case 1: {
                VideoBannerViewHolder target = (VideoBannerViewHolder) this.target;
                int position = this.position;
                MediaRequest item = this.item;
                BannerPlayerView view = (BannerPlayerView) this.view;
                // Same null check as the image case, so a cleared video holder also drops the
                // click.
                if (target.listener != null) {
                    target.listener.onItemClick(position, item, view);
                }

            }
            break;
        }
    }
}

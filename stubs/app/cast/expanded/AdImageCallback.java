// Stands in for the Cast SDK's ad-image callback of the expanded controller (named AdImageCallback beside
// app.cast.expanded.ExpandedControllerActivity): a loaded ad image is shown in place of the ad background.
package app.cast.expanded;

import android.graphics.Bitmap;
import android.view.View;

import images.ImageFetcher;

public final class AdImageCallback implements ImageFetcher.Callback {
    public final ExpandedControllerActivity activity;

    public AdImageCallback(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        if (bitmap == null) {
            activity.adBackgroundView.setVisibility(View.VISIBLE);
            activity.adImageView.setVisibility(View.GONE);
            return;
        }
        activity.adImageView.setImageBitmap(bitmap);
        activity.adImageView.setVisibility(View.VISIBLE);
        activity.adBackgroundView.setVisibility(View.GONE);
    }
}

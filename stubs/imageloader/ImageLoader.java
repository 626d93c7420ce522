// Stands in for Glide's com.bumptech.glide.Glide under the name the callers use
// (imageloader.ImageLoader): with(view) = Glide.with(view).
package imageloader;

import android.view.View;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}

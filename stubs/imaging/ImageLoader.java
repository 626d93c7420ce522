// Stands in for Glide's com.bumptech.glide.Glide under the name the callers use
// (imaging.ImageLoader): with(view) = Glide.with(view), whose request() = asDrawable().
package imaging;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class ImageLoader {
    public final RequestManager requests;

    private ImageLoader(RequestManager requests) {
        this.requests = requests;
    }

    public static ImageLoader with(View view) {
        return new ImageLoader(Glide.with(view));
    }

    public RequestBuilder<Drawable> request() {
        return requests.asDrawable();
    }
}

// Stands in for Glide's com.bumptech.glide.Glide under the name the callers use
// (imaging.ImageLoader): with(view) = Glide.with(view), whose request() = asDrawable();
// get(context) = Glide.get(context), whose retriever.forActivity(activity) = Glide.with(activity)
// (a request manager whose load(model) gives the minified RequestBuilder com.bumptech.glide.b_2).
package imaging;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class ImageLoader {
    public final RequestManager requests;
    public final Retriever retriever = new Retriever();

    private ImageLoader(RequestManager requests) {
        this.requests = requests;
    }

    public static ImageLoader get(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public static ImageLoader with(View view) {
        return new ImageLoader(Glide.with(view));
    }

    public RequestBuilder<Drawable> request() {
        return requests.asDrawable();
    }

    public static final class Retriever {
        public Requests forActivity(Activity activity) {
            return new Requests(Glide.with(activity));
        }
    }

    public static final class Requests {
        public final RequestManager real;

        public Requests(RequestManager real) {
            this.real = real;
        }

        public com.bumptech.glide.b_2<Drawable> load(Object model) {
            return new com.bumptech.glide.b_2<>(real.asDrawable()).G(model);
        }
    }
}

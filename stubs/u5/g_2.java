// Stands in for Glide's com.bumptech.glide.request.target.CustomTarget under its minified name
// (u5.g_2); a real CustomTarget: e(resource, transition) = onResourceReady, c(placeholder) =
// onLoadCleared, and a failed load (onLoadFailed) reaches c too, with the error drawable.
package u5;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class g_2 extends CustomTarget<Object> {
    public g_2() {
    }

    public g_2(int width, int height) {
        super(width, height);
    }

    public abstract void e(Object resource, v5.d_2 transition);

    public abstract void c(Drawable placeholder);

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        e(resource, transition == null ? null : new v5.d_2(transition));
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        c(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        c(placeholder);
    }
}

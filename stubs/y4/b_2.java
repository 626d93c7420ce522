// Stands in for Glide's com.bumptech.glide.Glide under its minified name (y4.b_2); hands on to
// the real Glide: f(view) = with(view), b(context) = get(context), m = its request-manager
// retriever (e(activity) = get(activity)). A request manager's i() = asDrawable(),
// l(model) = load(model).
package y4;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class b_2 {
    public final Glide real;
    public final Retriever m;

    private b_2(Glide real) {
        this.real = real;
        this.m = new Retriever();
    }

    public static b_2 b(Context context) {
        return new b_2(Glide.get(context));
    }

    public static Requests f(View view) {
        return new Requests(Glide.with(view));
    }

    public static final class Retriever {
        public Requests e(Activity activity) {
            return new Requests(Glide.with(activity));
        }
    }

    public static final class Requests {
        public final RequestManager real;

        public Requests(RequestManager real) {
            this.real = real;
        }

        public com.bumptech.glide.b_2<Drawable> i() {
            return new com.bumptech.glide.b_2<>(real.asDrawable());
        }

        public com.bumptech.glide.b_2<Drawable> l(Object model) {
            return i().G(model);
        }
    }
}

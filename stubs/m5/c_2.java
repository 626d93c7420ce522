// Stands in for Glide's com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
// under its minified name (m5.c_2); c() = withCrossFade(), handed on to the real one.
package m5;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class c_2 {
    public final DrawableTransitionOptions real;

    public c_2(DrawableTransitionOptions real) {
        this.real = real;
    }

    public static c_2 c() {
        return new c_2(DrawableTransitionOptions.withCrossFade());
    }
}

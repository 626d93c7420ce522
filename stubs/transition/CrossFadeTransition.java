// Stands in for Glide's com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions under
// the name the callers use (transition.CrossFadeTransition): withCrossFade() hands on to it.
package transition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class CrossFadeTransition {
    private CrossFadeTransition() {
    }

    public static DrawableTransitionOptions withCrossFade() {
        return DrawableTransitionOptions.withCrossFade();
    }
}

/*
 * Defers an AnimationManager transition until the view's next global layout, so the sizes
 * playTransition reads come from a completed layout. The stored reverse flag is passed as
 * isIncoming.
 */
package ads.cache;

import android.view.View;
import android.view.ViewTreeObserver;

import model.Impression;

public class LayoutAnimationListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AnimationManager animator;
    public final View view;
    public final int animationType;
    public final Impression impression;
    public final Runnable onComplete;
    public final boolean reverse;

    public LayoutAnimationListener(AnimationManager animationManager, View view, int animationType, Impression impression, Runnable runnable, boolean reverse) {
        this.animator = animationManager;
        this.view = view;
        this.animationType = animationType;
        this.impression = impression;
        this.onComplete = runnable;
        this.reverse = reverse;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    @SuppressWarnings("deprecation")
    public void onGlobalLayout() {
        // Unregistering first makes the transition run only once, since global layout callbacks
        // fire on every later layout pass.
        this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        this.animator.playTransition(this.animationType, this.impression, this.onComplete, this.reverse);
    }
}

// Stands in for Glide's com.bumptech.glide.request.transition.Transition under the name v5.TransitionEffect;
// holds the real one.
package v5;

import com.bumptech.glide.request.transition.Transition;

public final class TransitionEffect {
    public final Transition<?> real;

    public TransitionEffect(Transition<?> real) {
        this.real = real;
    }
}

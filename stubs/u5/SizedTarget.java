// Stands in for Glide's com.bumptech.glide.request.target.CustomTarget under the name u5.SizedTarget (a
// target of a fixed size); a real CustomTarget whose onResourceReady hands the transition on as a
// v5.TransitionEffect.
package u5;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import v5.TransitionEffect;

public abstract class SizedTarget extends CustomTarget<Object> {
    public SizedTarget(int width, int height) {
        super(width, height);
    }

    public abstract void onResourceReady(Object resource, TransitionEffect transition);

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        onResourceReady(resource, transition == null ? null : new TransitionEffect(transition));
    }
}

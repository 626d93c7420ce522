// Stands in for androidx.transition.Transition under its minified name e3.h_2 (the type the image
// viewer's transitions are handed round as); a real androidx TransitionSet whose minified setters
// M (setDuration), N (setInterpolator) and b (addListener) hand on to the real ones.
package e3;

import android.animation.TimeInterpolator;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

public abstract class h_2 extends TransitionSet {

    public h_2 M(long duration) {
        setDuration(duration);
        return this;
    }

    public h_2 N(TimeInterpolator interpolator) {
        setInterpolator(interpolator);
        return this;
    }

    public h_2 b(Transition.TransitionListener listener) {
        addListener(listener);
        return this;
    }
}
